/*
 * A Runnable that stores up to six arguments and a kind tag, so one class can carry several
 * different deferred calls. run() casts the stored objects back to the types that the selected
 * static target expects and passes them on. The folder constructor fixes kind 0, the banner
 * constructor fixes kind 5, and the general constructor takes kind from the caller. The slots are
 * generic, so the same field holds a Context in one kind and a String in another.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.MaxSignalProvider;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;
import com.ironsource.mediationsdk.ISBannerSize;

import java.util.ArrayList;

import xyz.fenvaria.messenger.adapter.ConversationsForFolderAdapter;
import xyz.fenvaria.messenger.shared.data.model.Folder;
import xyz.fenvaria.messenger.utils.FolderUtils;

public final class DispatchRunnable4 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object sixth;
    public final Object third;
    public final Object fifth;

    public DispatchRunnable4(ArrayList arrayList, Context context, ArrayList otherList, Folder folder, RecyclerView recyclerView, ConversationsForFolderAdapter adapter) {
        this.kind = 0;
        // In this constructor the Context goes into third and the second list goes into second,
        // which is not the parameter order. run() reads them back in that arrangement.
        this.first = arrayList;
        this.third = context;
        this.second = otherList;
        this.fourth = folder;
        this.fifth = recyclerView;
        this.sixth = adapter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object third = this.third;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        // Kinds 0 to 4 pick their own targets, and any other value, 5 included, falls through to
        // default.
        switch (kind) {
            case 0:
                // The arguments come out in the constructor's parameter order: first list,
                // Context, second list, folder, view, adapter.
                FolderUtils.updateFolderConversations((ArrayList) first, (Context) third, (ArrayList) second, (Folder) fourth, (RecyclerView) fifth, (ConversationsForFolderAdapter) sixth);
                return;
            case 1:
                MaxFullscreenAdImpl.q((MaxFullscreenAdImpl) first, (String) second, (String) third, (Activity) fourth, (ViewGroup) fifth, (Lifecycle) sixth);
                return;
            case 2:
                MediationServiceImpl.f((MediationServiceImpl) first, (com.applovin.impl.x4) second, (com.applovin.impl.mediation.h) third, (MaxAdapterParametersImpl) fourth, (com.applovin.impl.i5) fifth, (Activity) sixth);
                return;
            case 3:
                com.applovin.impl.mediation.ads.a.b((String) first, (String) second, (MaxAdFormat) third, (String) fourth, (com.applovin.impl.sdk.l) fifth, (String) sixth);
                return;
            case 4:
                com.applovin.impl.mediation.h.s((com.applovin.impl.mediation.h) first, (MaxSignalProvider) second, (MaxAdapterSignalCollectionParameters) third, (Activity) fourth, (com.applovin.impl.i5) fifth, (com.applovin.impl.x4) sixth);
                return;
            default:
                // second and fourth are passed before third because the banner constructor stores
                // the size in fourth and the Context in third. This restores the constructor's
                // argument order.
                com.ironsource.mediationsdk.j.b((com.ironsource.mediationsdk.o) first, (View) second, (ISBannerSize) fourth, (Context) third, (FrameLayout.LayoutParams) fifth, (com.ironsource.s3) sixth);
                return;
        }
    }

    public DispatchRunnable4(com.ironsource.mediationsdk.o bannerManager, View view, ISBannerSize bannerSize, Context context, FrameLayout.LayoutParams layoutParams, com.ironsource.s3 listener) {
        this.kind = 5;
        this.first = bannerManager;
        this.second = view;
        this.fourth = bannerSize;
        this.third = context;
        this.fifth = layoutParams;
        this.sixth = listener;
    }

    /**
     * Callers must supply objects of the types that the chosen kind casts to in run(). A mismatch
     * only fails, with a ClassCastException, when run() executes, not here.
     */
    public DispatchRunnable4(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
