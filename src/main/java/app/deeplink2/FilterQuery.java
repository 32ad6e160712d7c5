/*
 * Immutable search request: the source event, the chosen filters, a query string and an optional
 * label.
 */
package app.deeplink2;

import com.oblevia.govegan.data.model.FilterEnum;

import kotlin.jvm.internal.Intrinsics;

public final class FilterQuery {

    public final AnalyticsEvent source;

    public final FilterEnum[] filters;

    public final String query;

    public final String label;

    // Mask bit 2 falls back to an empty filter list, mask bit 8 drops the label.
    public FilterQuery(AnalyticsEvent source, FilterEnum[] filters, String query, String label, int defaults) {
        if ((defaults & 2) != 0) {
            filters = new FilterEnum[0];
        }
        // The check runs after the default is applied, so null filters pass when bit 2 is set and
        // throw otherwise; for example defaults 10 (bits 2 and 8) yields an empty filter array and
        // a null label.
        Intrinsics.checkNotNullParameter(filters, "filterData");
        String resolvedLabel = (defaults & 8) != 0 ? null : label;
        this.source = source;
        this.filters = filters;
        this.query = query;
        this.label = resolvedLabel;
    }
}
