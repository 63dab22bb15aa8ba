/*
 * Tink key manager for envelope-encryption keys. A stored KmsEnvelopeAeadKey holds the URI of a
 * remote key-encryption key plus the template for local data keys, never secret bytes. Building
 * the primitive resolves that URI through KmsClients and wraps the resulting remote Aead in
 * KmsEnvelopeAead together with the template. New keys copy their format in as params at version
 * 0, and validateKey rejects any higher version.
 */
package app.crypto.kms;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.KeyTypeManager;
import com.google.crypto.tink.KmsClients;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.KmsEnvelopeAeadKey;
import com.google.crypto.tink.proto.KmsEnvelopeAeadKeyFormat;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.subtle.Validators;

public class KmsEnvelopeAeadKeyManager extends KeyTypeManager {
    public KmsEnvelopeAeadKeyManager() {
        super(
            KmsEnvelopeAeadKey.class,
            new KeyTypeManager.PrimitiveFactory(Aead.class) {
                @Override
                public Object getPrimitive(Object o) throws GeneralSecurityException {
                    KmsEnvelopeAeadKey key = (KmsEnvelopeAeadKey) o;
                    // This URI names the remote key that wraps each data key; KmsClients.get
                    // throws GeneralSecurityException when no registered client supports it.
                    String keyUri = key.getParams().getKekUri();
                    Aead remoteAead = KmsClients.get(keyUri).getAead(keyUri);
                    // This template decides the type of every data key KmsEnvelopeAead creates and
                    // the type URL it decrypts with.
                    return new KmsEnvelopeAead(key.getParams().getDekTemplate(), remoteAead);
                }
            });
    }

    @Override
    public String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey";
    }

    @Override
    public int getVersion() {
        return 0;
    }

    @Override
    public KeyData.KeyMaterialType keyMaterialType() {
        // REMOTE, as in KmsAeadKeyManager: the keyset keeps only the URI and the data-key
        // template.
        return KeyData.KeyMaterialType.REMOTE;
    }

    @Override
    public MessageLite parseKey(ByteString byteString) throws InvalidProtocolBufferException {
        return KmsEnvelopeAeadKey.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override
    public void validateKey(MessageLite key) throws GeneralSecurityException {
        Validators.validateVersion(((KmsEnvelopeAeadKey) key).getVersion(), 0);
    }

    @Override
    public KeyTypeManager.KeyFactory<KmsEnvelopeAeadKeyFormat, KmsEnvelopeAeadKey> keyFactory() {
        return new KeyTypeManager.KeyFactory<KmsEnvelopeAeadKeyFormat, KmsEnvelopeAeadKey>(KmsEnvelopeAeadKeyFormat.class) {
            @Override
            public void validateKeyFormat(KmsEnvelopeAeadKeyFormat format) {}

            @Override
            public KmsEnvelopeAeadKey createKey(KmsEnvelopeAeadKeyFormat format) {
                KmsEnvelopeAeadKey.Builder builder = KmsEnvelopeAeadKey.newBuilder();
                // The format already carries the URI and data-key template that getPrimitive reads
                // back, so copying it whole is all key creation needs.
                builder.setParams(format);
                builder.setVersion(0);
                return builder.build();
            }

            @Override
            public KmsEnvelopeAeadKeyFormat parseKeyFormat(ByteString byteString) throws InvalidProtocolBufferException {
                return KmsEnvelopeAeadKeyFormat.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
            }
        };
    }
}
