/*
 * Tink key manager for local XChaCha20-Poly1305 keys, whose 32 secret bytes sit in the keyset
 * itself. createKey draws fresh random bytes and reads nothing from the format. validateKey
 * requires version 0 and exactly 32 bytes, and getPrimitive hands the raw bytes to Tink's
 * XChaCha20Poly1305. parseKey and parseKeyFormat decode the protobuf forms with an empty extension
 * registry.
 */
package app.crypto.kms;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.KeyTypeManager;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.XChaCha20Poly1305Key;
import com.google.crypto.tink.proto.XChaCha20Poly1305KeyFormat;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.subtle.Random;
import com.google.crypto.tink.subtle.Validators;
import com.google.crypto.tink.subtle.XChaCha20Poly1305;

/**
 * Key manager for XChaCha20-Poly1305 keys. The primitive XChaCha20Poly1305 is built directly from the stored raw
 * key bytes.
 */
public class XChaCha20Poly1305KeyManager extends KeyTypeManager {
    public XChaCha20Poly1305KeyManager() {
        super(
            XChaCha20Poly1305Key.class,
            new KeyTypeManager.PrimitiveFactory(Aead.class) {
                @Override
                public Object getPrimitive(Object key) throws GeneralSecurityException {
                    // toByteArray copies the bytes out of the immutable ByteString, so the
                    // primitive gets its own array.
                    return new XChaCha20Poly1305(((XChaCha20Poly1305Key) key).getKeyValue().toByteArray());
                }
            });
    }

    @Override
    public String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key";
    }

    @Override
    public int getVersion() {
        return 0;
    }

    @Override
    public KeyData.KeyMaterialType keyMaterialType() {
        // SYMMETRIC, unlike the two KMS managers' REMOTE: the keyset holds the secret bytes
        // themselves.
        return KeyData.KeyMaterialType.SYMMETRIC;
    }

    @Override
    public MessageLite parseKey(ByteString byteString) throws InvalidProtocolBufferException {
        return XChaCha20Poly1305Key.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override
    public void validateKey(MessageLite r0_) throws GeneralSecurityException {
        XChaCha20Poly1305Key key = (XChaCha20Poly1305Key) r0_;
        // The version is checked before the length, so a key that fails both checks is reported
        // for its version.
        Validators.validateVersion(key.getVersion(), 0);
        // Example: a 16-byte or a 33-byte key value fails here with GeneralSecurityException; only
        // 32 bytes pass.
        if (key.getKeyValue().size() != 32) {
            throw new GeneralSecurityException("invalid XChaCha20Poly1305Key: incorrect key length");
        }
    }

    @Override
    public KeyTypeManager.KeyFactory<XChaCha20Poly1305KeyFormat, XChaCha20Poly1305Key> keyFactory() {
        return new KeyTypeManager.KeyFactory<XChaCha20Poly1305KeyFormat, XChaCha20Poly1305Key>(XChaCha20Poly1305KeyFormat.class) {
            @Override
            public void validateKeyFormat(XChaCha20Poly1305KeyFormat format) {}

            @Override
            public XChaCha20Poly1305Key createKey(XChaCha20Poly1305KeyFormat format) {
                XChaCha20Poly1305Key.Builder builder = XChaCha20Poly1305Key.newBuilder();
                // Version 0 is the only one validateKey lets through.
                builder.setVersion(0);
                // 32 bytes, matching the length that validateKey requires. Changing one without the other
                // makes every new key fail the check.
                byte[] keyBytes = Random.randBytes(32);
                // copyFrom copies the array, so the key keeps its own snapshot of the random
                // bytes.
                ByteString keyValue = ByteString.copyFrom(keyBytes, 0, keyBytes.length);
                builder.setKeyValue(keyValue);
                return builder.build();
            }

            @Override
            public XChaCha20Poly1305KeyFormat parseKeyFormat(ByteString byteString) throws InvalidProtocolBufferException {
                return XChaCha20Poly1305KeyFormat.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
            }
        };
    }
}
