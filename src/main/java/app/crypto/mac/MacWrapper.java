/*
 * Wraps a set of MAC keys so callers see a single Mac. computeMac tags with the primary key and
 * puts that key's identifier in front of the tag. verifyMac cuts the first 5 tag bytes off as a
 * prefix, tries each key stored under that prefix on the rest of the tag, and then tries the raw
 * keys on the whole tag.
 */
package app.crypto.mac;

import com.google.crypto.tink.Mac;
import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.PrimitiveWrapper;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.logging.Logger;

import com.google.crypto.tink.proto.OutputPrefixType;

import com.google.crypto.tink.subtle.Bytes;

public class MacWrapper implements PrimitiveWrapper<Mac, Mac> {
    public static final Logger logger = Logger.getLogger(MacWrapper.class.getName());
    @Override
    public Class<Mac> getInputPrimitiveClass() {
        return Mac.class;
    }

    @Override
    public Class<Mac> getPrimitiveClass() {
        return Mac.class;
    }

    public static class PrefixedMac implements Mac {
        // legacy keys authenticate the message with this byte appended
        public final byte[] legacySuffix = new byte[]{(byte) 0};
        public final PrimitiveSet<Mac> primitiveSet;

        private PrefixedMac(PrimitiveSet<Mac> primitives) {
            this.primitiveSet = primitives;
        }

        @Override
        public void verifyMac(byte[] tag, byte[] message) throws GeneralSecurityException {
            byte[] payload;
            // A tag must hold more than the 5 prefix bytes; a tag of 5 bytes or fewer is refused
            // before any key is tried, raw keys included.
            if (tag.length <= 5) {
                throw new GeneralSecurityException("tag too short");
            }
            byte[] prefix = Arrays.copyOf(tag, 5);
            payload = Arrays.copyOfRange(tag, 5, tag.length);
            // Only entries registered under this prefix are tried. The first one that verifies
            // ends the call, and a failing one is logged before the next is tried.
            for (PrimitiveSet.Entry<Mac> entry : this.primitiveSet.getPrimitive(prefix)) {
                try {
                    if (entry.getOutputPrefixType().equals(OutputPrefixType.LEGACY)) {
                        entry.getPrimitive().verifyMac(payload, Bytes.concat(message, this.legacySuffix));
                    } else {
                        entry.getPrimitive().verifyMac(payload, message);
                    }
                    return;
                } catch (GeneralSecurityException e) {
                    logger.info("tag prefix matches a key, but cannot verify: " + e);
                }
            }
            // Raw keys carry no prefix, so they get the untouched tag and the plain message, with
            // no legacy suffix.
            for (PrimitiveSet.Entry<Mac> rawEntry : this.primitiveSet.getRawPrimitives()) {
                try {
                    rawEntry.getPrimitive().verifyMac(tag, message);
                    return;
                } catch (GeneralSecurityException ignored) {
                }
            }
            throw new GeneralSecurityException("invalid MAC");
        }

        @Override
        public byte[] computeMac(byte[] input) throws GeneralSecurityException {
            // Tagging mirrors verification: the primary's identifier goes first, and a LEGACY
            // primary also gets the zero suffix added to the input, which matches what verifyMac's
            // LEGACY branch checks.
            if (this.primitiveSet.getPrimary().getOutputPrefixType().equals(OutputPrefixType.LEGACY)) {
                return Bytes.concat(this.primitiveSet.getPrimary().getIdentifier(), this.primitiveSet.getPrimary().getPrimitive().computeMac(Bytes.concat(input, this.legacySuffix)));
            }
            return Bytes.concat(this.primitiveSet.getPrimary().getIdentifier(), this.primitiveSet.getPrimary().getPrimitive().computeMac(input));
        }
    }

    @Override
    public Mac wrap(PrimitiveSet<Mac> primitives) {
        return new PrefixedMac(primitives);
    }
}
