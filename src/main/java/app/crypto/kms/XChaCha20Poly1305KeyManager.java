package app.crypto.kms;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

import q5.k0_2;
import q5.l0_2;

import r5.i_2;
import r5.q_2;
import r5.r0_2;
import r5.y_2;

import s5.r_2;
import s5.s_2;
import s5.u_2;

/**
 * Key manager for XChaCha20-Poly1305 keys. The primitive u_2 is built directly from the stored raw
 * key bytes.
 */
public class XChaCha20Poly1305KeyManager extends j5.g_2 {
    public XChaCha20Poly1305KeyManager() {
        super(
            k0_2.class,
            new j5.g_2.b_2(j5.a_2.class) {
                @Override
                public Object a(Object key) throws InvalidKeyException {
                    return new u_2(((k0_2) key).z().v());
                }
            });
    }

    @Override
    public String a() {
        return "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key";
    }

    @Override
    public q5.y_2.c_2 d() {
        return q5.y_2.c_2.SYMMETRIC;
    }

    @Override
    public r0_2 e(i_2 byteString) {
        return k0_2.C(byteString, q_2.a());
    }

    @Override
    public void f(r0_2 r0_) throws GeneralSecurityException {
        k0_2 key = (k0_2) r0_;
        s_2.c(key.A(), 0);
        // Keys of any length other than exactly 32 bytes are rejected when checked, even if they
        // parse.
        if (key.z().size() != 32) {
            throw new GeneralSecurityException("invalid XChaCha20Poly1305Key: incorrect key length");
        }
    }

    @Override
    public j5.g_2.a_2<l0_2, k0_2> c() {
        return new j5.g_2.a_2<l0_2, k0_2>(l0_2.class) {
            @Override
            public void c(l0_2 format) {}

            @Override
            public k0_2 a(l0_2 format) {
                y_2.a_2 builder = k0_2.B();
                builder.n();
                k0_2.x((k0_2) builder.n, 0);
                // 32 bytes, matching the length that f requires. Changing one without the other
                // makes every new key fail the check.
                byte[] keyBytes = r_2.a(32);
                i_2 keyValue = i_2.i(keyBytes, 0, keyBytes.length);
                builder.n();
                k0_2.y((k0_2) builder.n, keyValue);
                return (k0_2) builder.l();
            }

            @Override
            public l0_2 b(i_2 byteString) {
                return l0_2.x(byteString, q_2.a());
            }
        };
    }
}
