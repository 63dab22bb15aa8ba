package app.crypto.mac;

import primitives.KeyedPrimitives;
import primitives.MacPrimitive;
import primitives.PrimitiveSetWrapper;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.logging.Logger;

import keyproto.PrefixType;

import bytes.ByteArrays;

public class MacWrapper implements PrimitiveSetWrapper {
    public static final Logger logger = Logger.getLogger(MacWrapper.class.getName());
    @Override
    public Class<MacPrimitive> inputPrimitiveClass() {
        return MacPrimitive.class;
    }

    @Override
    public Class<MacPrimitive> primitiveClass() {
        return MacPrimitive.class;
    }

    public static class PrefixedMac implements MacPrimitive {
        // legacy keys authenticate the message with this byte appended
        public final byte[] legacySuffix = new byte[]{(byte) 0};
        public final KeyedPrimitives<MacPrimitive> primitiveSet;

        private PrefixedMac(KeyedPrimitives<MacPrimitive> primitives) {
            this.primitiveSet = primitives;
        }

        @Override
        public void verifyMac(byte[] tag, byte[] message) throws GeneralSecurityException {
            byte[] payload;
            // A tag must carry the 5-byte key prefix plus at least one byte of MAC.
            if (tag.length <= 5) {
                throw new GeneralSecurityException("tag too short");
            }
            byte[] prefix = Arrays.copyOf(tag, 5);
            payload = Arrays.copyOfRange(tag, 5, tag.length);
            // Keys whose output prefix matches are tried first; the first that verifies ends the
            // search.
            for (KeyedPrimitives.Entry<MacPrimitive> entry : this.primitiveSet.forPrefix(prefix)) {
                try {
                    // Legacy keys were computed over message plus the zero suffix byte, so
                    // verification must append it too.
                    if (entry.prefixType.equals(PrefixType.LEGACY)) {
                        entry.primitive.verifyMac(payload, ByteArrays.concat(message, this.legacySuffix));
                    } else {
                        entry.primitive.verifyMac(payload, message);
                    }
                    return;
                } catch (GeneralSecurityException e) {
                    // A prefix match that fails is logged and the next candidate tried rather than
                    // rejecting outright.
                    logger.info("tag prefix matches a key, but cannot verify: " + e);
                }
            }
            // Raw keys have no prefix, so they get the whole tag, prefix bytes included.
            for (KeyedPrimitives.Entry<MacPrimitive> rawEntry : this.primitiveSet.rawEntries()) {
                try {
                    rawEntry.primitive.verifyMac(tag, message);
                    return;
                } catch (GeneralSecurityException ignored) {
                }
            }
            // Reached only when no prefixed or raw key verifies.
            throw new GeneralSecurityException("invalid MAC");
        }

        @Override
        public byte[] computeMac(byte[] input) throws GeneralSecurityException {
            // Output is the primary key's prefix followed by its MAC, appending the legacy suffix
            // to the input for legacy keys.
            if (this.primitiveSet.primary.prefixType.equals(PrefixType.LEGACY)) {
                return ByteArrays.concat(this.primitiveSet.primary.outputPrefix(), ((MacPrimitive) this.primitiveSet.primary.primitive).computeMac(ByteArrays.concat(input, this.legacySuffix)));
            }
            return ByteArrays.concat(this.primitiveSet.primary.outputPrefix(), ((MacPrimitive) this.primitiveSet.primary.primitive).computeMac(input));
        }
    }

    @Override
    public Object wrap(KeyedPrimitives primitives) {
        return new PrefixedMac(primitives);
    }
}
