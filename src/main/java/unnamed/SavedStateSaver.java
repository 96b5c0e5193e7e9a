/*
 * Supplies Bundles of saved state for three kinds of holder kept in data: an activity for kind 0,
 * a store of plain values and value providers for kind 1, and a set of class names to restore for
 * kind 2. The registry-taking constructor creates kind 2 and registers itself under the Restarter
 * key, so the registry can call saveState on it. Kind 1 merges the stored values with the current
 * results of each named provider list.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class SavedStateSaver implements StateProvider {
    public final int kind;
    public final Object data;

    public SavedStateSaver(Object obj, int savedStateSaverId) {
        this.kind = savedStateSaverId;
        this.data = obj;
    }

    public SavedStateSaver(StateRegistry registry) {
        this.kind = 2;
        this.data = new LinkedHashSet();
        registry.registerProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        int kind = this.kind;
        Object data = this.data;
        switch (kind) {
            case 0:
                Bundle bundle = new Bundle();
                ((AppCompatActivity) data).getDelegate().getClass();
                return bundle;
            case 1:
                SavedStateStore store = (SavedStateStore) data;
                // Starts from a copy of the plain values, so a provider result under the same key
                // replaces the stored value in the output without changing the store.
                LinkedHashMap linkedHashMap = new LinkedHashMap(store.values);
                entries:
                for (Map.Entry entry : (Set<Map.Entry>) store.valueProviders.entrySet()) {
                    String str = (String) entry.getKey();
                    List list = (List) entry.getValue();
                    // Any list whose size is not 1, including an empty one, is saved as a list of
                    // every result, nulls included. A single provider returning null is skipped,
                    // so that key is left out.
                    if (list.size() != 1) {
                        int size = list.size();
                        ArrayList arrayList = new ArrayList(size);
                        for (int i = 0; i < size; i++) {
                            Object invoke = ((Function0) list.get(i)).invoke();
                            // Each non-null result must pass canBeSaved, otherwise throwState is
                            // called with "Check failed.".
                            if (invoke != null && !MainHandlerHolder.canBeSaved(invoke)) {
                                TypedDispatcher.throwState("Check failed.");
                                linkedHashMap = null;
                                break entries;
                            }
                            arrayList.add(invoke);
                        }
                        linkedHashMap.put(str, arrayList);
                    } else {
                        Object invoke2 = ((Function0) list.get(0)).invoke();
                        if (invoke2 == null) {
                            continue;
                        }
                        if (MainHandlerHolder.canBeSaved(invoke2)) {
                            linkedHashMap.put(str, ListUtil.listOf(invoke2));
                            continue;
                        }
                        TypedDispatcher.throwState("Check failed.");
                        linkedHashMap = null;
                        break;
                    }
                }
                Bundle bundle2 = new Bundle();
                for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    String str2 = (String) entry2.getKey();
                    List list2 = (List) entry2.getValue();
                    // Every value is stored as a parcelable ArrayList; only lists that are not
                    // already ArrayLists are copied.
                    bundle2.putParcelableArrayList(str2,
                            list2 instanceof ArrayList ? (ArrayList) list2 : new ArrayList<>(list2));
                }
                return bundle2;
            default:
                Bundle bundle3 = new Bundle();
                // The saved list keeps the LinkedHashSet's insertion order.
                bundle3.putStringArrayList("classes_to_restore", new ArrayList<>((LinkedHashSet) data));
                return bundle3;
        }
    }
}
