package app.inject;

import com.google.firebase.components.DependencyException;

/**
 * Built from a message only.
 */
public class ProviderException extends DependencyException {

    public ProviderException(String message) {
        super(message);
    }
}
