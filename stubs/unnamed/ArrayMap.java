// Measurement stand-in (the measurement library's ArrayMap): androidx.collection.ArrayMap, which AudienceEvaluator names without an import.
// No network work.
package unnamed;

class ArrayMap<K, V> extends androidx.collection.ArrayMap<K, V> {
}
