// Stand-in for datatransport's TransportContext (datatransport is not served): a backend and its
// options, whose pending events are scheduled for upload; built with its Builder.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Priority;

public abstract class TransportContext {
    public static Builder builder() {
        return new AutoValue_TransportContext.Builder().setPriority(Priority.DEFAULT);
    }

    public abstract static class Builder {
        public abstract Builder setBackendName(String name);

        public abstract Builder setPriority(Priority priority);

        public abstract TransportContext build();
    }
}
