package app.crypto.kms;

import java.security.GeneralSecurityException;

import q5.g0_2;
import q5.h0_2;

import r5.i_2;
import r5.q_2;
import r5.r0_2;
import r5.y_2;

import s5.s_2;

/**
 * Key manager for envelope keys. The key's parameters name the remote wrapping key and the
 * template for the per-message data keys.
 */
public class KmsEnvelopeAeadKeyManager extends j5.g_2 {
    public KmsEnvelopeAeadKeyManager() {
        super(
            g0_2.class,
            new j5.g_2.b_2(j5.a_2.class) {
                @Override
                public Object a(Object o) throws GeneralSecurityException {
                    g0_2 key = (g0_2) o;
                    // z() supplies both the remote key URI and, below, the data-key template
                    // passed to KmsEnvelopeAead.
                    String keyUri = key.z().z();
                    j5.a_2 remoteAead = j5.l_2.a(keyUri).a(keyUri);
                    return new KmsEnvelopeAead(key.z().y(), remoteAead);
                }
            });
    }

    @Override
    public String a() {
        return "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey";
    }

    @Override
    public q5.y_2.c_2 d() {
        return q5.y_2.c_2.REMOTE;
    }

    @Override
    public r0_2 e(i_2 byteString) {
        return g0_2.C(byteString, q_2.a());
    }

    @Override
    public void f(r0_2 key) throws GeneralSecurityException {
        s_2.c(((g0_2) key).A(), 0);
    }

    @Override
    public j5.g_2.a_2<h0_2, g0_2> c() {
        return new j5.g_2.a_2<h0_2, g0_2>(h0_2.class) {
            @Override
            public void c(h0_2 format) {}

            @Override
            public g0_2 a(h0_2 format) {
                // As with KmsAeadKeyManager, no secret bytes are made locally. The key stores only
                // the format and the value 0.
                y_2.a_2 builder = g0_2.B();
                builder.n();
                g0_2.y((g0_2) builder.n, format);
                builder.n();
                g0_2.x((g0_2) builder.n, 0);
                return (g0_2) builder.l();
            }

            @Override
            public h0_2 b(i_2 byteString) {
                return h0_2.A(byteString, q_2.a());
            }
        };
    }
}
