/*
 * Tink key manager for AEAD keys held in a remote key management service. A stored KmsAeadKey
 * holds only params with a key URI and a version, never secret bytes. Getting the primitive
 * resolves that URI through KmsClients, and the resulting Aead does all encryption remotely. The
 * key factory copies the format in as params at version 0, and validateKey rejects any higher
 * version.
 */
package app.crypto.kms;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.KeyTypeManager;
import com.google.crypto.tink.KmsClients;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KmsAeadKey;
import com.google.crypto.tink.proto.KmsAeadKeyFormat;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.subtle.Validators;

public class KmsAeadKeyManager extends KeyTypeManager {
  public KmsAeadKeyManager() {
    super(
        KmsAeadKey.class,
        new KeyTypeManager.PrimitiveFactory(Aead.class) {
          @Override
          public Object getPrimitive(Object key) throws GeneralSecurityException {
            // The URI comes from the params that createKey copied in; the same string both picks
            // the client and names the key inside it.
            String keyUri = ((KmsAeadKey) key).getParams().getKeyUri();
            // KmsClients.get throws GeneralSecurityException when no registered client supports
            // the URI, so a client must be registered first.
            return KmsClients.get(keyUri).getAead(keyUri);
          }
        });
  }

  @Override
  public String getKeyType() {
    return "type.googleapis.com/google.crypto.tink.KmsAeadKey";
  }

  @Override
  public int getVersion() {
    return 0;
  }

  @Override
  public KeyData.KeyMaterialType keyMaterialType() {
    // REMOTE: the keyset stores only the reference, and the secret stays in the service.
    return KeyData.KeyMaterialType.REMOTE;
  }

  @Override
  public MessageLite parseKey(ByteString byteString) throws InvalidProtocolBufferException {
    return KmsAeadKey.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
  }

  @Override
  public void validateKey(MessageLite key) throws GeneralSecurityException {
    Validators.validateVersion(((KmsAeadKey) key).getVersion(), 0);
  }

  @Override
  public KeyTypeManager.KeyFactory<KmsAeadKeyFormat, KmsAeadKey> keyFactory() {
    return new KeyTypeManager.KeyFactory<KmsAeadKeyFormat, KmsAeadKey>(KmsAeadKeyFormat.class) {
      @Override
      public void validateKeyFormat(KmsAeadKeyFormat format) {}

      @Override
      public KmsAeadKey createKey(KmsAeadKeyFormat format) {
        KmsAeadKey.Builder builder = KmsAeadKey.newBuilder();
        builder.setParams(format);
        builder.setVersion(0);
        return builder.build();
      }

      @Override
      public KmsAeadKeyFormat parseKeyFormat(ByteString byteString) throws InvalidProtocolBufferException {
        return KmsAeadKeyFormat.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
      }
    };
  }
}
