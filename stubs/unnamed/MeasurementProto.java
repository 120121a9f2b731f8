// Measurement stand-in (the measurement library's MeasurementProto): the measurement messages (events, params, properties and audience results) as plain objects.
// No network work.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class MeasurementProto {

    static final class Event {
        String name;
        Long timestamp;
        List<EventParam> params = new ArrayList<>();

        boolean hasTimestamp() {
            return timestamp != null;
        }
    }

    static class EventParam {
        String name;
        Long longValue;
        Double doubleValue;
        String stringValue;

        boolean hasLongValue() {
            return longValue != null;
        }

        boolean hasDoubleValue() {
            return doubleValue != null;
        }

        boolean hasStringValue() {
            return stringValue != null;
        }
    }

    static final class UserProperty extends EventParam {
        Long timestamp;

        boolean hasTimestamp() {
            return timestamp != null;
        }
    }

    static final class DynamicFilterResult {
        Integer index;
        Long value;

        boolean hasIndex() {
            return index != null;
        }

        boolean hasValue() {
            return value != null;
        }

        static Builder newBuilder() {
            return new Builder();
        }

        static final class Builder {
            private final DynamicFilterResult result = new DynamicFilterResult();

            Builder setIndex(int index) {
                result.index = index;
                return this;
            }

            Builder setValue(long value) {
                result.value = value;
                return this;
            }

            DynamicFilterResult build() {
                DynamicFilterResult copy = new DynamicFilterResult();
                copy.index = result.index;
                copy.value = result.value;
                return copy;
            }
        }
    }

    static final class FilterTimestamps {
        Integer index;
        List<Long> values = new ArrayList<>();

        boolean hasIndex() {
            return index != null;
        }

        int valueCount() {
            return values.size();
        }

        long getValue(int i) {
            return values.get(i);
        }

        Builder toBuilder() {
            Builder b = new Builder();
            b.index = index;
            b.values.addAll(values);
            return b;
        }

        static Builder newBuilder() {
            return new Builder();
        }

        static final class Builder {
            private Integer index;
            private final List<Long> values = new ArrayList<>();

            Builder setIndex(int index) {
                this.index = index;
                return this;
            }

            Builder addValue(long value) {
                values.add(value);
                return this;
            }

            Builder clearValues() {
                values.clear();
                return this;
            }

            Builder addAllValues(Iterable<Long> all) {
                for (Long v : all) {
                    values.add(v);
                }
                return this;
            }

            FilterTimestamps build() {
                FilterTimestamps t = new FilterTimestamps();
                t.index = index;
                t.values = new ArrayList<>(values);
                return t;
            }
        }
    }

    static final class FilterResults {
        List<Long> resultBits = new ArrayList<>();
        List<Long> evaluatedBits = new ArrayList<>();
        List<DynamicFilterResult> eventFilters = new ArrayList<>();
        List<FilterTimestamps> propertyFilters = new ArrayList<>();

        int eventFilterCount() {
            return eventFilters.size();
        }

        int propertyFilterCount() {
            return propertyFilters.size();
        }

        /** The number of 64-bit words of evaluated filters. */
        int bitCount() {
            return evaluatedBits.size();
        }

        Builder toBuilder() {
            Builder b = new Builder();
            b.results.resultBits.addAll(resultBits);
            b.results.evaluatedBits.addAll(evaluatedBits);
            b.results.eventFilters.addAll(eventFilters);
            b.results.propertyFilters.addAll(propertyFilters);
            return b;
        }

        static Builder newBuilder() {
            return new Builder();
        }

        static final class Builder {
            private final FilterResults results = new FilterResults();

            Builder clearResultBits() {
                results.resultBits.clear();
                return this;
            }

            Builder addAllResultBits(Iterable<Long> bits) {
                for (Long b : bits) {
                    results.resultBits.add(b);
                }
                return this;
            }

            Builder clearEvaluatedBits() {
                results.evaluatedBits.clear();
                return this;
            }

            Builder addAllEvaluatedBits(Iterable<Long> bits) {
                for (Long b : bits) {
                    results.evaluatedBits.add(b);
                }
                return this;
            }

            Builder removeEventFilter(int i) {
                results.eventFilters.remove(i);
                return this;
            }

            Builder removePropertyFilter(int i) {
                results.propertyFilters.remove(i);
                return this;
            }

            /** A null list adds nothing. */
            Builder addAllEventFilters(Iterable<DynamicFilterResult> filters) {
                if (filters != null) {
                    for (DynamicFilterResult f : filters) {
                        results.eventFilters.add(f);
                    }
                }
                return this;
            }

            Builder addAllPropertyFilters(Iterable<FilterTimestamps> filters) {
                if (filters != null) {
                    for (FilterTimestamps f : filters) {
                        results.propertyFilters.add(f);
                    }
                }
                return this;
            }

            FilterResults build() {
                return results.toBuilder().results;
            }
        }
    }

    static final class AudienceResult extends ProtoMessage {
        Integer audienceId;
        boolean newAudience;
        FilterResults previousResults;
        FilterResults currentResults;

        Builder toBuilder() {
            Builder b = new Builder();
            b.result.audienceId = audienceId;
            b.result.newAudience = newAudience;
            b.result.previousResults = previousResults;
            b.result.currentResults = currentResults;
            return b;
        }

        static Builder newBuilder() {
            return new Builder();
        }

        /** audience id, new flag, then each bit list of the current results, as counted longs. */
        @Override
        byte[] toByteArray() {
            // Only the audience id, the flag and the two current bit lists are written, each list
            // as a count and then longs, in DataOutputStream form; a generated protobuf message
            // would write every set field in protobuf wire encoding.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            try {
                out.writeInt(audienceId == null ? -1 : audienceId);
                out.writeBoolean(newAudience);
                if (currentResults != null) {
                    writeLongs(out, currentResults.resultBits);
                    writeLongs(out, currentResults.evaluatedBits);
                }
                out.flush();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return bytes.toByteArray();
        }

        private static void writeLongs(DataOutputStream out, List<Long> values) throws IOException {
            out.writeInt(values.size());
            for (Long v : values) {
                out.writeLong(v);
            }
        }

        static final class Builder {
            private final AudienceResult result = new AudienceResult();

            Builder setNewAudience(boolean newAudience) {
                result.newAudience = newAudience;
                return this;
            }

            Builder setAudienceId(int id) {
                result.audienceId = id;
                return this;
            }

            Builder setPreviousResults(FilterResults previous) {
                result.previousResults = previous;
                return this;
            }

            Builder setCurrentResults(FilterResults.Builder current) {
                result.currentResults = current.build();
                return this;
            }

            /** Whether results of an earlier session are held. */
            boolean hasSessionFlag() {
                return result.previousResults != null;
            }

            /** The results of the earlier session. */
            FilterResults getBuilder() {
                return result.previousResults;
            }

            AudienceResult build() {
                return result.toBuilder().result;
            }

            ProtoMessage buildMessage() {
                return build();
            }
        }
    }
}
