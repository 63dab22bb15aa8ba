// Stand-in for Firebase's com.google.firebase.encoders.DataEncoder (Firebase is not served):
// writes an object's encoding to a writer.
package com.google.firebase.encoders;

import java.io.IOException;
import java.io.Writer;

public interface DataEncoder {
    void encode(Object o, Writer writer) throws IOException;
}
