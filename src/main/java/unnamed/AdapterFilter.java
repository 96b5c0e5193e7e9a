/*
 * Filter whose mode picks one of three adapters to feed: recipient suggestions, search-suggestion
 * cursors or a string list. As with any android.widget.Filter, performFiltering runs on a worker
 * thread and builds a FilterResults, and publishResults later receives it on the UI thread to
 * update the adapter. The two methods must agree on what results.values holds in each mode: a
 * FilterResultData, a Cursor or an ArrayList of String. convertResultToString turns a chosen item
 * back into text.
 */
package unnamed;

import android.database.Cursor;
import android.os.Handler;
import android.text.TextUtils;
import android.text.util.Rfc822Token;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xyz.fenvaria.messenger.logger.Alog;

public final class AdapterFilter extends Filter {
    // 0: recipient adapter, 1: cursor suggestions adapter, otherwise: string array adapter
    public final int mode;
    /**
     * Cast to a mode-specific subclass on every use. The no-argument constructor leaves it null,
     * so it must be assigned before that filter runs.
     */
    public BaseAdapter adapter;

    /**
     * Creates a mode-1 (cursor suggestions) filter with no adapter yet.
     */
    public AdapterFilter() {
        this.mode = 1;
    }

    public AdapterFilter(BaseAdapter adapter, int mode) {
        this.mode = mode;
        this.adapter = adapter;
    }

    @Override
    public CharSequence convertResultToString(Object result) {
        switch (this.mode) {
            case 1:
                return ((CursorAdapterBase) this.adapter).convertToString((Cursor) result);
            case 0:
                RecipientEntry entry = (RecipientEntry) result;
                String name = entry.displayName;
                String destination = entry.destination;
                // A missing name, or a name equal to the destination, yields the bare destination.
                // Otherwise an Rfc822Token formats name and destination together, with no comment
                // part.
                if (TextUtils.isEmpty(name) || TextUtils.equals(name, destination)) {
                    return destination;
                } else {
                    return new Rfc822Token(name, destination, null).toString();
                }
            default:
                return super.convertResultToString(result);
        }
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence constraint) {
        Cursor cursor;
        switch (this.mode) {
            case 0:
                RecipientAdapter adapter1 = (RecipientAdapter) this.adapter;
                int limit = adapter1.preferredMaxResultCount;
                Log.d("BaseRecipientAdapter", "start filtering. constraint: " + constraint
                        + ", thread:" + Thread.currentThread());
                // A null constraint skips querying and returns empty results, whose null values
                // publishResults logs as an error.
                if(constraint != null) {
                    Filter.FilterResults results = new Filter.FilterResults();
                    final boolean limited;
                    final boolean constraintExists = !TextUtils.isEmpty(constraint);
                    Alog.addLogMessage("BaseRecipientAdapter",
                            "performFiltering: constraintHash=" + constraint.hashCode()
                                    + " constraintLength=" + constraint.length()
                                    + " limitResults=" + constraintExists);
                    if(constraintExists) {
                        limited = true;
                    } else {
                        limited = false;
                    }
                    // Non-empty text limits the query to preferredMaxResultCount rows; empty text
                    // passes -1 instead.
                    final int maxResults = limited ? limit : -1;

                    Cursor cursor1 = null;
                    cursor = null;
                    // Both cursors are closed in the finally block, whether the query, the
                    // aggregation or the directory lookup succeeds or throws.
                    try {
                        cursor1 = adapter1.doQuery(constraint, maxResults, null);
                        if (cursor1 == null) {
                            Alog.addLogMessageError("BaseRecipientAdapter", "performFiltering: null cursor returned for default filter query");
                            Log.w("BaseRecipientAdapter", "null cursor returned for default Email filter query.");
                        } else {
                            final Map<String, RecipientEntry> entryMap = new LinkedHashMap<>();
                            final List<RecipientEntry> nonAggregatedEntries = new ArrayList<>();
                            final Set<String> nonAggregatedEmailAddresses = new HashSet<>();
                            // Each row is merged through putOneEntry into the ordered entry map,
                            // the non-aggregated list and the set of addresses seen.
                            // constructEntryList then builds the final list from the map and the
                            // list.
                            while (cursor1.moveToNext()) {
                                RecipientAdapter.putOneEntry(new RecipientRow(cursor1, null), true, entryMap,
                                        nonAggregatedEntries, nonAggregatedEmailAddresses
                                );
                            }

                            final List<RecipientEntry> finalList = adapter1.constructEntryList(entryMap, nonAggregatedEntries);
                            Alog.addLogMessage("BaseRecipientAdapter",
                                    "performFiltering: constraintHash=" + constraint.hashCode()
                                            + " cursorRowCount=" + cursor1.getCount()
                                            + " rawEntryCount=" + (entryMap.size() + nonAggregatedEntries.size())
                                            + " finalEntryCount=" + finalList.size());
                            // Directory search is set up only if the limit still leaves room and
                            // text was typed. For example, a limit of 10 with 4 collected
                            // addresses gives 6 and triggers the directory query, while 10
                            // addresses give 0 and skip it.
                            int personalLimit = limit - nonAggregatedEmailAddresses.size();
                            List<DirectorySearchParams> existingPersonalList = null;
                            if (personalLimit > 0 && constraintExists) {
                                Log.d("BaseRecipientAdapter", "More entries should be needed (current: "
                                        + nonAggregatedEmailAddresses.size()
                                        + ", remaining limit: " + personalLimit + ") ");
                                cursor = adapter1.contentResolver.query(
                                        DirectoryQuery.URI,
                                        DirectoryQuery.PROJECTION,
                                        null, null, null);
                                existingPersonalList = RecipientAdapter.setupDirectories(adapter1.directoryContext,
                                        cursor);
                            }
                            // Everything publishResults needs travels in one FilterResultData, so
                            // the adapter's fields are replaced together on the UI thread. Count
                            // is set to 1, not to the entry count.
                            FilterResultData resultData = new FilterResultData(finalList,
                                    entryMap, nonAggregatedEntries, nonAggregatedEmailAddresses,
                                    existingPersonalList);
                            results.values = resultData;
                            results.count = 1;
                        }
                    } finally {
                        if (cursor1 != null) {
                            cursor1.close();
                        }
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    return results;
                }
                return new Filter.FilterResults();
            case 1:
                SuggestionsAdapter adapter2 = (SuggestionsAdapter) this.adapter;
                View searchView = adapter2.searchView;
                String query = (constraint == null) ? "" : constraint.toString();
                // Suggestions are fetched only while both the search view and its window are
                // VISIBLE (0); otherwise the result is empty.
                if (searchView.getVisibility() == 0 && searchView.getWindowVisibility() == 0) {
                    try {
                        Cursor cursor2 = adapter2.getSearchCursor(adapter2.searchable, query);
                        if (cursor2 != null) {
                            int count = cursor2.getCount();
                        } else {
                            cursor2 = null;
                        }
                        cursor = cursor2;
                    } catch (RuntimeException e) {
                        Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                        cursor = null;
                    }
                } else {
                    cursor = null;
                }
                Filter.FilterResults results2 = new Filter.FilterResults();
                // Count mirrors the cursor's row count. With no cursor, count is 0 and values is
                // null, which publishResults ignores.
                if (cursor != null) {
                    results2.count = cursor.getCount();
                    results2.values = cursor;
                } else {
                    results2.count = 0;
                    results2.values = null;
                }
                return results2;
            default:
                Filter.FilterResults filterResults = new Filter.FilterResults();
                // Empty or null text leaves values null, so publishResults keeps the previous
                // filtered list instead of clearing it.
                if (!TextUtils.isEmpty(constraint)) {
                    ArrayList array = new ArrayList();
                    String[] list = ((StringArrayAdapter) this.adapter).allItems;
                    int length = list.length;
                    int i = 0;
                    while (i < length) {
                        String string = list[i];
                        // Case-insensitive prefix match that keeps source order: items Apple,
                        // apricot and Banana with constraint AP keep Apple and apricot.
                        if (string.toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                            array.add(string);
                        }
                        ++i;
                    }

                    filterResults.values = array;
                    filterResults.count = array.size();
                }
                return filterResults;
        }
    }

    @Override
    public final void publishResults(CharSequence constraint, Filter.FilterResults results) {
        switch (this.mode) {
            case 1:
                CursorAdapterBase adapter = (CursorAdapterBase) this.adapter;
                Cursor oldCursor = adapter.cursor;
                Object cursorObj = results.values;
                // A null cursor or the one already shown is ignored; only a different cursor is
                // swapped in through changeCursor.
                if (cursorObj == null || cursorObj == oldCursor) {
                    break;
                }
                ((CursorAdapterBase) this.adapter).changeCursor((Cursor) cursorObj);
                break;
            case 0:
                RecipientAdapter adapter1 = (RecipientAdapter) this.adapter;
                // The constraint is recorded and pendingEntries cleared before anything else, even
                // when no results arrived.
                adapter1.currentConstraint = constraint;
                adapter1.pendingEntries = null;
                if (results.values == null) {
                    Alog.addLogMessageError("BaseRecipientAdapter",
                            "publishResults: no results.values - constraintHash=" + (constraint != null ? constraint.hashCode() : "null"));
                }
                Object info = results.values;
                if(info != null) {
                    FilterResultData data = (FilterResultData) info;
                    RecipientAdapter adapter2 = (RecipientAdapter) this.adapter;
                    adapter2.entryMap = data.entryMap;
                    adapter2.nonAggregatedEntries = data.nonAggregatedEntries;
                    adapter2.existingDestinations = data.existingDestinations;
                    // With no entries but a directory list present, lastEntries is placed in
                    // pendingEntries instead of leaving it null.
                    if (data.entries.size() == 0 && data.directories != null) {
                        RecipientAdapter recipientAdapter = (RecipientAdapter) this.adapter;
                        recipientAdapter.pendingEntries = recipientAdapter.lastEntries;
                    }

                    Alog.addLogMessage("BaseRecipientAdapter",
                            "publishResults: constraintHash=" + (constraint != null ? constraint.hashCode() : "null")
                                    + " publishedEntryCount=" + data.entries.size());
                    ((RecipientAdapter) this.adapter).updateEntries(data.entries);
                    if (data.directories != null) {
                        // Each directory filter gets the configured maximum minus the destinations
                        // already found. For example, a maximum of 10 with 3 existing destinations
                        // gives 7.
                        int preMaxRemaingCount = ((RecipientAdapter) this.adapter).preferredMaxResultCount - data.existingDestinations.size();
                        RecipientAdapter mainAdapter = (RecipientAdapter) this.adapter;
                        List<DirectorySearchParams> entries = data.directories;
                        int entriesSize = entries.size();
                        // Index 0 is skipped, so only later directories get a filter. With three
                        // directories, entries 1 and 2 are filtered and remainingDirectoryCount
                        // becomes 2.
                        for (int i = 1; i < entriesSize; i++) {
                            DirectorySearchParams params = entries.get(i);
                            // getClass() throws NullPointerException for a null entry before its
                            // filter is touched.
                            params.getClass();
                            DirectoryFilter filter = params.filter;
                            // Each params object keeps its DirectoryFilter once created, so later
                            // publishes reuse it.
                            if (filter == null) {
                                filter = new DirectoryFilter(mainAdapter,
                                        params);
                                params.filter = filter;
                            }
                            // The limit is written while holding the filter's monitor.
                            // filter(constraint) then starts that directory's asynchronous search
                            // with the same text.
                            synchronized (filter) {
                                filter.limit = preMaxRemaingCount;
                            }
                            params.filter.filter(constraint);
                        }
                        mainAdapter.remainingDirectoryCount = entriesSize - 1;
                        Handler handler = mainAdapter.delayedMessageHandler;
                        // Message what 1 is posted with a one-second delay once all directory
                        // searches have been started.
                        handler.sendMessageDelayed(handler.obtainMessage(1, 0, 0, null), 1000L);
                    }
                }
                break;
            default:
            // Only non-null values replace filteredItems and notify observers, so an empty
            // constraint leaves the list as it was.
            Object values = results.values;
            if (values != null) {
                StringArrayAdapter stringArrayAdapter = (StringArrayAdapter) this.adapter;
                stringArrayAdapter.filteredItems = (ArrayList<String>) values;
                stringArrayAdapter.notifyDataSetChanged();
            }
        }
    }
}
