/*
 * Envelope encryption over a remote AEAD. Every encrypt call makes a fresh data key from
 * dekTemplate through the Tink Registry, wraps it with remoteAead and encrypts the payload locally
 * under it. decrypt splits the length-prefixed blob, unwraps the key remotely, rebuilds a local
 * Aead from dekTemplate's type URL and opens the payload. Both directions need a manager for that
 * type URL registered in Registry.
 */
package app.crypto.kms;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.Registry;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class KmsEnvelopeAead implements Aead {
  /**
   * The wrapped data key is bound to no associated data; the caller's associated data protects
   * only the payload.
   */
  public static final byte[] EMPTY_AAD = new byte[0];
  /**
   * decrypt reads only this template's type URL to rebuild the data key's primitive.
   */
  public final KeyTemplate dekTemplate;
  public final Aead remoteAead;

  public KmsEnvelopeAead(KeyTemplate dekTemplate, Aead remoteAead) {
    this.dekTemplate = dekTemplate;
    this.remoteAead = remoteAead;
  }

  // Output: 4-byte length of the encrypted key, the encrypted key, then the payload ciphertext.
  @Override
  public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
    MessageLite dek;
    // The permission check and the key creation run in Registry.newKey, under the lock on
    // Registry.class: creating new keys must be allowed for this type URL, or encryption fails
    // before any remote call.
    dek = Registry.newKey(dekTemplate);
    byte[] dekBytes = dek.toByteArray();
    byte[] encryptedDek = remoteAead.encrypt(dekBytes, EMPTY_AAD);
    Aead dekAead =
        Registry.getPrimitive(
            dekTemplate.getTypeUrl(),
            ByteString.copyFrom(dekBytes, 0, dekBytes.length),
            Aead.class);
    byte[] encryptedPayload = dekAead.encrypt(plaintext, associatedData);
    // Example: a 100-byte wrapped key and a 60-byte payload ciphertext give 164 bytes, starting
    // with 0x00000064 since ByteBuffer writes big-endian by default.
    return ByteBuffer.allocate(4 + encryptedDek.length + encryptedPayload.length)
        .putInt(encryptedDek.length)
        .put(encryptedDek)
        .put(encryptedPayload)
        .array();
  }

  @Override
  public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
    try {
      ByteBuffer input = ByteBuffer.wrap(ciphertext);
      int dekLen = input.getInt();
      // Example: for a 164-byte input, any length from 1 to 160 passes, and whatever follows the
      // wrapped key becomes the payload.
      if (dekLen <= 0 || dekLen > ciphertext.length - 4) {
        throw new GeneralSecurityException("invalid ciphertext");
      }
      byte[] encryptedDek = new byte[dekLen];
      input.get(encryptedDek, 0, dekLen);
      byte[] payload = new byte[input.remaining()];
      input.get(payload, 0, input.remaining());
      byte[] dekBytes = remoteAead.decrypt(encryptedDek, EMPTY_AAD);
      Aead dekAead =
          Registry.getPrimitive(dekTemplate.getTypeUrl(), dekBytes, Aead.class);
      return dekAead.decrypt(payload, associatedData);
    } catch (IndexOutOfBoundsException
        | BufferUnderflowException
        | NegativeArraySizeException e) {
      throw new GeneralSecurityException("invalid ciphertext", e);
    }
  }
}
