// Measurement stand-in (the measurement library's AudienceFilterProto): the audience filter definitions as plain objects.
// No network work.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Audience filter definitions held as plain mutable objects with package-visible fields and no
 * builders. Each has-check tests its field for null, except hasDoubleFilter, which returns its own
 * flag. Getters return the field as it is, so a nested filter that was never set comes back as
 * null.
 */
final class AudienceFilterProto {

    static final class EventFilter {
        Integer id;
        String eventName;
        boolean negated;
        boolean enhanced;
        boolean hasTimeFilter;
        int bitmask;
        NumberFilter timeFilter;
        List<ParamFilter> paramFilters = new ArrayList<>();

        boolean hasId() {
            return id != null;
        }

        NumberFilter getTimeFilter() {
            return timeFilter;
        }
    }

    static final class UserPropertyFilter {
        Integer id;
        String propertyName;
        boolean negated;
        boolean enhanced;
        boolean hasTimeFilter;
        ParamFilter propertyFilter;

        boolean hasId() {
            return id != null;
        }

        ParamFilter getPropertyFilter() {
            return propertyFilter;
        }
    }

    static final class ParamFilter {
        String paramName = "";
        boolean negated;
        boolean doubleFilter;
        NumberFilter numberFilter;
        StringFilter stringFilter;

        boolean hasDoubleFilter() {
            return doubleFilter;
        }

        boolean hasNumberFilter() {
            return numberFilter != null;
        }

        NumberFilter getNumberFilter() {
            return numberFilter;
        }

        boolean hasStringFilter() {
            return stringFilter != null;
        }

        StringFilter getStringFilter() {
            return stringFilter;
        }
    }

    static final class StringFilter {
        enum MatchType {
            UNKNOWN_MATCH_TYPE, REGEXP, BEGINS_WITH, ENDS_WITH, PARTIAL, EXACT, IN_LIST
        }

        MatchType matchType;
        String value;
        boolean caseSensitive;
        List<String> values = new ArrayList<>();

        boolean hasMatchType() {
            return matchType != null;
        }

        MatchType getMatchType() {
            return matchType;
        }

        boolean hasValue() {
            return value != null;
        }

        int valuesCount() {
            return values.size();
        }
    }

    static final class NumberFilter {
        enum ComparisonType {
            UNKNOWN_COMPARISON_TYPE, LESS_THAN, GREATER_THAN, EQUAL, BETWEEN
        }

        ComparisonType comparisonType;
        /** 4: value set, 8: minValue set, 16: maxValue set */
        int bitmask;
        String value;
        String minValue;
        String maxValue;

        boolean hasComparisonType() {
            return comparisonType != null;
        }

        ComparisonType getComparisonType() {
            return comparisonType;
        }
    }
}
