package app.crypto.kms;

import java.security.GeneralSecurityException;

import q5.e0_2;
import q5.f0_2;

import r5.i_2;
import r5.q_2;
import r5.r0_2;
import r5.y_2;

import s5.s_2;

/**
 * Key manager for keys whose AEAD lives in a remote key service. The key holds only a key URI, and
 * the primitive is looked up from that URI.
 */
public class KmsAeadKeyManager extends j5.g_2 {
  public KmsAeadKeyManager() {
    super(
        e0_2.class,
        new j5.g_2.b_2(j5.a_2.class) {
          @Override
          public Object a(Object key) throws GeneralSecurityException {
            String keyUri = ((e0_2) key).z().y();
            // The same URI both chooses the client and names the remote key inside it.
            return j5.l_2.a(keyUri).a(keyUri);
          }
        });
  }

  @Override
  public String a() {
    return "type.googleapis.com/google.crypto.tink.KmsAeadKey";
  }

  @Override
  public q5.y_2.c_2 d() {
    return q5.y_2.c_2.REMOTE;
  }

  @Override
  public r0_2 e(i_2 byteString) {
    return e0_2.C(byteString, q_2.a());
  }

  @Override
  public void f(r0_2 key) throws GeneralSecurityException {
    s_2.c(((e0_2) key).A(), 0);
  }

  @Override
  public j5.g_2.a_2<f0_2, e0_2> c() {
    return new j5.g_2.a_2<f0_2, e0_2>(f0_2.class) {
      @Override
      public void c(f0_2 format) {}

      @Override
      public e0_2 a(f0_2 format) {
        y_2.a_2 builder = e0_2.B();
        // No secret bytes are made here: the new key stores only the format and the value 0.
        builder.n();
        e0_2.y((e0_2) builder.n, format);
        builder.n();
        e0_2.x((e0_2) builder.n, 0);
        return (e0_2) builder.l();
      }

      @Override
      public f0_2 b(i_2 byteString) {
        return f0_2.z(byteString, q_2.a());
      }
    };
  }
}
