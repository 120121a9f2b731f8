// Measurement stand-in (the measurement library's EventValueUtils): the utilities for filter bits and event params.
// No network work.
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

final class EventValueUtils {

    /** Bit i of the 64-bit words. */
    static boolean isBitSet(List<Long> bits, int i) {
        if (i < (bits.size() << 6)) {
            return ((1L << (i % 64)) & bits.get(i / 64)) != 0;
        }
        return false;
    }

    static List<Long> toLongs(BitSet bitSet) {
        int count = (bitSet.length() + 63) / 64;
        List<Long> words = new ArrayList<>(count);
        for (int w = 0; w < count; w++) {
            long word = 0;
            for (int b = 0; b < 64; b++) {
                int i = (w << 6) + b;
                if (i >= bitSet.length()) {
                    break;
                }
                if (bitSet.get(i)) {
                    word |= 1L << b;
                }
            }
            words.add(word);
        }
        return words;
    }

    static MeasurementProto.EventParam findParam(MeasurementProto.Event event, String name) {
        for (MeasurementProto.EventParam param : event.params) {
            if (param.name.equals(name)) {
                return param;
            }
        }
        return null;
    }

    /** The param's long, double or string value, or null if the event has no such param. */
    static Object getParamValue(MeasurementProto.Event event, String name) {
        MeasurementProto.EventParam param = findParam(event, name);
        if (param == null) {
            return null;
        }
        if (param.hasStringValue()) {
            return param.stringValue;
        }
        if (param.hasLongValue()) {
            return param.longValue;
        }
        if (param.hasDoubleValue()) {
            return param.doubleValue;
        }
        return null;
    }

    /** A plain decimal number: optional minus, digits, at most one point. */
    static boolean isValidNumeric(String value) {
        return value != null && value.length() <= 310 && value.matches("^-?(\\d+(\\.\\d*)?|\\.\\d+)$");
    }

    /** The words with the given bits cleared, trailing zero words dropped. */
    List<Long> clearBits(List<Long> bits, List<Integer> toClear) {
        List<Long> result = new ArrayList<>(bits);
        for (Integer i : toClear) {
            if (i < 0 || i >= (result.size() << 6)) {
                continue;
            }
            result.set(i / 64, result.get(i / 64) & ~(1L << (i % 64)));
        }
        int size = result.size();
        while (size > 0 && result.get(size - 1) == 0) {
            size--;
        }
        return new ArrayList<>(result.subList(0, size));
    }

    String format(Object filter) {
        return String.valueOf(filter);
    }
}
