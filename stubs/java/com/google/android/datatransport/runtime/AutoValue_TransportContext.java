// Stand-in for datatransport's generated AutoValue_TransportContext (datatransport is not served):
// the TransportContext value and its builder, whose extras the copied code sets directly.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Priority;

/**
 * Unlike the generated class, the built value keeps no backendName, extras or priority, and
 * setPriority's argument is dropped.
 */
public final class AutoValue_TransportContext extends TransportContext {
    public static final class Builder extends TransportContext.Builder {
        public String backendName;
        public byte[] extras;

        @Override
        public TransportContext.Builder setBackendName(String name) {
            if (name == null) {
                throw new NullPointerException("Null backendName");
            }
            this.backendName = name;
            return this;
        }

        @Override
        public TransportContext.Builder setPriority(Priority priority) {
            if (priority == null) {
                throw new NullPointerException("Null priority");
            }
            return this;
        }

        @Override
        public TransportContext build() {
            if (backendName == null) {
                throw new IllegalStateException("Missing required properties: backendName");
            }
            return new AutoValue_TransportContext();
        }
    }
}
