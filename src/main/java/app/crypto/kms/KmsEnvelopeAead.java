package app.crypto.kms;

import j5.r_2;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.concurrent.ConcurrentMap;

import q5.a0_2;

import r5.i_2;
import r5.r0_2;

/**
 * Envelope encryption. Each call makes a fresh data key from dekTemplate, wraps it with
 * remoteAead, and encrypts the payload locally with that data key.
 */
public final class KmsEnvelopeAead implements j5.a_2 {
  public static final byte[] EMPTY_AAD = new byte[0];
  public final a0_2 dekTemplate;
  public final j5.a_2 remoteAead;

  public KmsEnvelopeAead(a0_2 dekTemplate, j5.a_2 remoteAead) {
    this.dekTemplate = dekTemplate;
    this.remoteAead = remoteAead;
  }

  // Output: 4-byte length of the encrypted key, the encrypted key, then the payload ciphertext.
  @Override
  public byte[] a(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
    r0_2 dek;
    // The permission check and the key creation run under the lock on r_2.class.
    synchronized (r_2.class) {
      j5.d_2 keyManager = r_2.b(dekTemplate.C()).b();
      ConcurrentMap<String, Boolean> newKeyAllowed = r_2.d;
      String typeUrl = dekTemplate.C();
      // Creating new keys must be allowed for this type URL, or encryption fails before any remote
      // call.
      if (!newKeyAllowed.get(typeUrl)) {
        throw new GeneralSecurityException("newKey-operation not permitted for key type " + dekTemplate.C());
      }
      i_2 templateValue = dekTemplate.D();
      dek = ((j5.e_2) keyManager).b(templateValue);
    }
    byte[] dekBytes = dek.e();
    // The data key is wrapped with empty associated data. The caller's associatedData binds only
    // the payload, so decryption must use the same empty value.
    byte[] encryptedDek = remoteAead.a(dekBytes, EMPTY_AAD);
    j5.a_2 dekAead =
        r_2.d(
            dekTemplate.C(),
            i_2.i(dekBytes, 0, dekBytes.length),
            j5.a_2.class);
    byte[] encryptedPayload = dekAead.a(plaintext, associatedData);
    // For example, a 60-byte wrapped key and a 100-byte payload give 4 + 60 + 100 = 164 bytes. The
    // length prefix is big-endian, the ByteBuffer default.
    return ByteBuffer.allocate(4 + encryptedDek.length + encryptedPayload.length)
        .putInt(encryptedDek.length)
        .put(encryptedDek)
        .put(encryptedPayload)
        .array();
  }

  @Override
  public byte[] b(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
    try {
      ByteBuffer input = ByteBuffer.wrap(ciphertext);
      int dekLen = input.getInt();
      // The length must be positive and must fit after the 4-byte prefix. A 164-byte input allows
      // up to 160. The payload may be empty.
      if (dekLen <= 0 || dekLen > ciphertext.length - 4) {
        throw new GeneralSecurityException("invalid ciphertext");
      }
      byte[] encryptedDek = new byte[dekLen];
      input.get(encryptedDek, 0, dekLen);
      byte[] payload = new byte[input.remaining()];
      input.get(payload, 0, input.remaining());
      byte[] dekBytes = remoteAead.b(encryptedDek, EMPTY_AAD);
      j5.a_2 dekAead =
          r_2.c(dekTemplate.C(), dekBytes, j5.a_2.class);
      return dekAead.b(payload, associatedData);
    } catch (IndexOutOfBoundsException
        | BufferUnderflowException
        | NegativeArraySizeException e) {
      throw new GeneralSecurityException("invalid ciphertext", e);
    }
  }
}
