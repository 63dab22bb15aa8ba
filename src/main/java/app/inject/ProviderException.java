package app.inject;

import app.common.BaseException;

/**
 * Built from a message only; the second base argument is always 1.
 */
public class ProviderException extends BaseException {

    public ProviderException(String message) {
        super(message, 1);
    }
}
