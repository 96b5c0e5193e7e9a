/*
 * Backs a RecyclerView that behaves as one of five different adapters, chosen by the constructor
 * and recorded in adapterKind. Kinds 0 and 1 show option rows from parallel arrays of titles,
 * subtitles and icons. Kind 2 shows a carousel of promo and ad cells and preloads images for the
 * entries after each bound one. Kind 3 shows disclosure rows from a JSON array, and kind 4 shows
 * purpose names from a JSON array, both styled from a ConsentStore. The four untyped fields mean
 * different things for each kind, so every callback switches on adapterKind before casting them,
 * and each constructor must fill them in its own layout.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.torverel.trumpet.model.Promo;
import com.torverel.trumpet.model.Template;
import com.torverel.trumpet.ui.cell.MessageAdMobCellView;
import com.torverel.trumpet.ui.cell.MessageSmallCellView;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.w;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MultiViewTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Selects which of the five adapter variants this instance acts as.
    public final int adapterKind;
    /**
     * Kinds 0 and 1 keep the title array here, kind 2 the source name, kind 3 the disclosures
     * array and kind 4 the OTConfiguration; it is the only untyped field whose type follows no
     * single pattern across kinds.
     */
    public Object items;
    /**
     * Kinds 0 and 1 keep the subtitle array here, kind 2 the cell listener, kind 3 the
     * ConsentStore and kind 4 the environments array; getItemCount reads the kind 4 row count from
     * this field.
     */
    public final Object extras;
    /**
     * Kinds 0 and 1 keep icons here, kind 2 a set of carousel positions checked before preloading,
     * kind 3 the data model and kind 4 the tint color string.
     */
    public final Object auxiliary;
    /**
     * Kind 0 keeps its OptionOwner here, kind 1 its MenuOwner, kind 2 the list of carousel items,
     * kind 3 the OTConfiguration and kind 4 the ConsentStore; it is not final, so the kind 2 list
     * can be replaced after construction.
     */
    public Object host;

    /**
     * Builds the carousel variant; calling getClass on sourceName throws NullPointerException for
     * a null name, and the list starts as EmptyList.INSTANCE, so getItemCount reports zero until
     * host is given a real list.
     */
    public MultiViewTypeAdapter(String sourceName, PromoCellListener listener) {
        this.adapterKind = 2;
        sourceName.getClass();
        this.items = sourceName;
        this.extras = listener;
        this.auxiliary = new LinkedHashSet();
        this.host = EmptyList.INSTANCE;
    }

    /**
     * Builds kind 0; the subtitle array is new and full of nulls, so every subtitle stays hidden
     * until an entry is written, and icons must be at least as long as titles because binding
     * indexes both at the same position.
     */
    public MultiViewTypeAdapter(OptionOwner owner, String[] titles, Drawable[] icons) {
        this.adapterKind = 0;
        this.host = owner;
        this.items = titles;
        this.extras = new String[titles.length];
        this.auxiliary = icons;
    }

    /**
     * Same layout as the kind 0 constructor but for a MenuOwner; binding kind 1 skips the command
     * check that kind 0 runs through isItemEnabled.
     */
    public MultiViewTypeAdapter(MenuOwner owner, String[] titles, Drawable[] icons) {
        this.adapterKind = 1;
        this.host = owner;
        this.items = titles;
        this.extras = new String[titles.length];
        this.auxiliary = icons;
    }

    /**
     * Builds the disclosure variant; the getClass calls make a null model or store fail at once
     * with NullPointerException, while disclosures and config are not checked here.
     */
    public MultiViewTypeAdapter(JSONArray disclosures, com.lansano.otpublishers.headless.cmp.ui.datamodels.l model, ConsentStore store, OTConfiguration config) {
        this.adapterKind = 3;
        model.getClass();
        store.getClass();
        this.items = disclosures;
        this.extras = store;
        this.auxiliary = model;
        this.host = config;
    }

    /**
     * Builds the purpose variant; note that the store goes into host and the configuration into
     * items, the reverse of kind 3, which is why applyHolderStyle reads them from different fields
     * than applyTextStyle; color must not be null because binding calls color.isEmpty().
     */
    public MultiViewTypeAdapter(JSONArray environments, String color, ConsentStore preferenceStore, OTConfiguration configuration) {
        this.adapterKind = 4;
        this.extras = environments;
        this.auxiliary = color;
        this.host = preferenceStore;
        this.items = configuration;
    }

    /**
     * Styles a kind 3 row from the text style kept in the ConsentStore in extras, and does nothing
     * at all, not even setting the text, when no store was given.
     */
    public void applyTextStyle(TextView view, String text) {
        ConsentStore consentStore = (ConsentStore) this.extras;
        if (consentStore == null) {
            return;
        }
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h textStyle = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h) consentStore.noToggleSdks;
        if (!com.lansano.otpublishers.headless.Internal.a.h(text)) {
            view.setText(text);
        }
        // The colour string from the style goes to s1.b together with the fixed fallback value,
        // and the result becomes the text colour.
        if (!com.lansano.otpublishers.headless.Internal.a.h((String) textStyle.f)) {
            view.setTextColor(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.s1.b(-12303292, (String) textStyle.f));
        }
        com.lansano.otpublishers.headless.cmp.ui.helper.i.u(view, (String) textStyle.e_2);
        // A size that passes the check is parsed with Float.parseFloat, so a non-numeric string
        // throws NumberFormatException out of this method to its caller.
        if (!com.lansano.otpublishers.headless.Internal.a.h(((com.lansano.otpublishers.headless.cmp.ui.uiproperty.e) textStyle.d).c)) {
            String size = ((com.lansano.otpublishers.headless.cmp.ui.uiproperty.e) textStyle.d).c;
            if (size != null) {
                view.setTextSize(Float.parseFloat(size));
            }
        }
        com.lansano.otpublishers.headless.cmp.ui.uiproperty.e textProperty = (com.lansano.otpublishers.headless.cmp.ui.uiproperty.e) textStyle.d;
        OTConfiguration configuration = (OTConfiguration) this.host;
        String fontName = textProperty.e;
        // A typeface found in the configuration's map for the font name takes precedence and
        // returns early, so the style derived below is then never applied.
        if (!com.lansano.otpublishers.headless.Internal.a.h(fontName) && configuration != null) {
            Typeface otTypeFaceMap = configuration.getOtTypeFaceMap(fontName);
            if (otTypeFaceMap != null) {
                view.setTypeface(otTypeFaceMap);
                return;
            }
        }
        // Without a mapped typeface, the style int from e.a is combined with the named family if
        // one is set, or otherwise with the view's current typeface, so the existing family keeps
        // its look and only the style changes.
        int fontStyle = com.lansano.otpublishers.headless.cmp.ui.uiproperty.e.a(textProperty.d, view);
        if (!com.lansano.otpublishers.headless.Internal.a.h(textProperty.b)) {
            view.setTypeface(Typeface.create(textProperty.b, fontStyle));
        } else {
            view.setTypeface(Typeface.create(view.getTypeface(), fontStyle));
        }
    }

    /**
     * Kind 4 counterpart of applyTextStyle for the holder's name view; it reads the store from
     * host and the configuration from items, does not check the store for null itself, and sets
     * neither text nor colour, leaving those to onBindViewHolder.
     */
    public void applyHolderStyle(w holder) {
        TextView textView = holder.b;
        ConsentStore consentStore = (ConsentStore) this.host;
        if (!com.lansano.otpublishers.headless.Internal.a.h(((com.lansano.otpublishers.headless.cmp.ui.uiproperty.e) ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h) consentStore.noToggleSdks).d).c)) {
            textView.setTextSize(Float.parseFloat(((com.lansano.otpublishers.headless.cmp.ui.uiproperty.e) ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h) consentStore.noToggleSdks).d).c));
        }
        if (!com.lansano.otpublishers.headless.Internal.a.h((String) ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h) consentStore.noToggleSdks).e_2)) {
            com.lansano.otpublishers.headless.cmp.ui.helper.i.u(textView, (String) ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h) consentStore.noToggleSdks).e_2);
        }
        com.lansano.otpublishers.headless.cmp.ui.uiproperty.e textProperty = (com.lansano.otpublishers.headless.cmp.ui.uiproperty.e) ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h) consentStore.noToggleSdks).d;
        // A null configuration skips the typeface map lookup and falls through to the derived
        // style below.
        OTConfiguration configuration = (OTConfiguration) this.items;
        String fontName = textProperty.e;
        if (!com.lansano.otpublishers.headless.Internal.a.h(fontName) && configuration != null) {
            Typeface otTypeFaceMap = configuration.getOtTypeFaceMap(fontName);
            if (otTypeFaceMap != null) {
                textView.setTypeface(otTypeFaceMap);
                return;
            }
        }
        int fontStyle = com.lansano.otpublishers.headless.cmp.ui.uiproperty.e.a(textProperty.d, textView);
        if (!com.lansano.otpublishers.headless.Internal.a.h(textProperty.b)) {
            textView.setTypeface(Typeface.create(textProperty.b, fontStyle));
        } else {
            textView.setTypeface(Typeface.create(textView.getTypeface(), fontStyle));
        }
    }

    // Row 0 and row 1 are shown only when the player supports the matching commands.
    public boolean isItemEnabled(int position) {
        // Casts host to OptionOwner, so this is valid only for kind 0; with no player every row is
        // disabled.
        OptionOwner optionOwner = (OptionOwner) this.host;
        PlayerHandle player = optionOwner.player;
        if (player != null) {
            if (position == 0) {
                // Position 0 depends on a single command; position 1 needs both commands checked
                // below, and any other position is enabled whenever a player exists, for example
                // position 2 returns true.
                return ((CommandPlayer) player).isCommandAvailable(13);
            }
            if (position != 1 || (((CommandPlayer) player).isCommandAvailable(30) && ((CommandPlayer) optionOwner.player).isCommandAvailable(29))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int getItemCount() {
        // Kinds 0 and 1 count titles, kind 2 counts the items in the host list, kind 3 counts
        // disclosures and kind 4 counts the entries in the extras array.
        switch (this.adapterKind) {
            case 0:
                return ((String[]) this.items).length;
            case 1:
                return ((String[]) this.items).length;
            case 2:
                return ((List) this.host).size();
            case 3:
                // Kind 3 guards the count, logging and reporting zero rows if anything throws, so
                // a broken disclosure source shows an empty list instead of crashing.
                try {
                    return ((JSONArray) this.items).length();
                } catch (Exception e) {
                    OTLogger.c("OneTrust", 6, "Error on populating domains used");
                    return 0;
                }
            default:
                return ((JSONArray) this.extras).length();
        }
    }

    @Override
    public long getItemId(int i) {
        // Only the option kinds use the position as a stable id; the other kinds defer to the base
        // adapter.
        switch (this.adapterKind) {
            case 0:
                return i;
            case 1:
                return i;
            default:
                return super.getItemId(i);
        }
    }

    @Override
    public int getItemViewType(int i) {
        switch (this.adapterKind) {
            case 2:
                // 999 marks an ad cell, 0 a promo cell.
                CarouselItem item = (CarouselItem) ((List) this.host).get(i);
                int viewType;
                // Ads map to 999 and everything else that reaches the end maps to 0, the only two
                // values onCreateViewHolder accepts for kind 2.
                if (item instanceof AdCarouselItem) {
                    viewType = 999;
                } else {
                    if (item instanceof PromoCarouselItem) {
                        Object entry = ((List) this.host).get(i);
                        entry.getClass();
                        Promo promo = ((PromoCarouselItem) entry).promo;
                        if (promo.getTemplateId() != Template.TEMPLATE_1) {
                            promo.getTemplateId();
                            Template template = Template.TEMPLATE_1;
                        }
                    } else {
                        Unreachable.fail();
                    }
                    viewType = 0;
                }
                return viewType;
            default:
                return super.getItemViewType(i);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Each case casts the holder to the type its kind creates in onCreateViewHolder, so
        // holders of one kind can never be bound by another.
        int kind = this.adapterKind;
        int index = 0;
        final Object extraData = this.extras;
        Object auxData = this.auxiliary;
        switch (kind) {
            case 0:
                OptionViewHolder optionHolder = (OptionViewHolder) holder;
                // Disabled rows get zero-by-zero layout params so they collapse to no space while
                // keeping their position in the list.
                if (isItemEnabled(i)) {
                    optionHolder.itemView.setLayoutParams(new ItemLayoutParams(-1, -2));
                } else {
                    optionHolder.itemView.setLayoutParams(new ItemLayoutParams(0, 0));
                }
                optionHolder.titleView.setText(((String[]) this.items)[i]);
                String subtitle = ((String[]) extraData)[i];
                TextView subtitleView = optionHolder.subtitleView;
                // Visibility 8 is View.GONE, so a null subtitle or icon removes the view from the
                // layout without reserving room for it.
                if (subtitle == null) {
                    subtitleView.setVisibility(8);
                } else {
                    subtitleView.setText(subtitle);
                }
                Drawable icon = ((Drawable[]) auxData)[i];
                ImageView iconView = optionHolder.iconView;
                if (icon == null) {
                    iconView.setVisibility(8);
                    return;
                } else {
                    iconView.setImageDrawable(icon);
                    return;
                }
            case 1:
                MenuOptionViewHolder menuHolder = (MenuOptionViewHolder) holder;
                menuHolder.titleView.setText(((String[]) this.items)[i]);
                String menuSubtitle = ((String[]) extraData)[i];
                TextView menuSubtitleView = menuHolder.subtitleView;
                if (menuSubtitle == null) {
                    menuSubtitleView.setVisibility(8);
                } else {
                    menuSubtitleView.setText(menuSubtitle);
                }
                Drawable menuIcon = ((Drawable[]) auxData)[i];
                ImageView menuIconView = menuHolder.iconView;
                if (menuIcon == null) {
                    menuIconView.setVisibility(8);
                    return;
                } else {
                    menuIconView.setImageDrawable(menuIcon);
                    return;
                }
            case 2:
                RecyclerView.ViewHolder cellHolder = (CarouselCellHolder) holder;
                cellHolder.getClass();
                if (cellHolder instanceof PromoCellHolder) {
                    Object item = ((List) this.host).get(i);
                    item.getClass();
                    Promo promo = ((PromoCarouselItem) item).promo;
                    PromoCellHolder promoHolder = (PromoCellHolder) cellHolder;
                    // Progress is the position as a rounded percentage of the list size, for
                    // example position 2 of 8 gives 25; the size cannot be zero here because a
                    // position is being bound.
                    double d = i;
                    int size = ((List) this.host).size();
                    int progress = Rounding.roundToInt((d / size) * 100.0);
                    promo.getClass();
                    ((MessageSmallCellView) promoHolder.binding.cell).b(promo, CellPlacement.CAROUSEL, promoHolder.sourceName, progress, promoHolder.listener);
                } else if (cellHolder instanceof AdCellHolder) {
                    MessageAdMobCellView.b((MessageAdMobCellView) ((AdCellHolder) cellHolder).binding.cell, CellPlacement.CAROUSEL);
                }
                Context context = cellHolder.itemView.getContext();
                context.getClass();
                // Preload the background images of the next three carousel entries.
                for (int offset = 1; offset < 4; offset++) {
                    // Each offset gets its own IntHolder because the listener keeps a reference to
                    // it, so sharing one holder would let all three listeners see the last
                    // position.
                    IntHolder nextPosition = new IntHolder(0);
                    int next = i + offset;
                    nextPosition.value = next;
                    // Positions past the end wrap around, for example binding position 3 of 5
                    // preloads 4, 0 and 1; with a single item all three offsets wrap back to
                    // position 0.
                    if (next >= ((List) this.host).size()) {
                        nextPosition.value %= ((List) this.host).size();
                    }
                    // Positions already in the set are skipped, and ad entries give a null
                    // promoItem, so only promo entries not yet in the set start a request.
                    if (!((LinkedHashSet) auxData).contains(nextPosition.value)) {
                        Object candidate = ((List) this.host).get(nextPosition.value);
                        PromoCarouselItem promoItem = candidate instanceof PromoCarouselItem ? (PromoCarouselItem) candidate : null;
                        if (promoItem != null) {
                            Promo nextPromo = promoItem.promo;
                            if (nextPromo != null) {
                                // The request loads the promo's background image into an
                                // ImagePreloadTarget rather than into a view, and it is given a
                                // listener holding this adapter and the wrapped position.
                                ImageRequest request = com.bumptech.glide.a.c(context).f(context)
                                        .f(nextPromo.getBackgroundImage_TFv5Bmo()).withListener(new ImageRequestListener(this, nextPosition));
                                ImageLoader loader = request.loader;
                                request.submitInto(new ImagePreloadTarget(loader), null, request, ImageExecutors.direct);
                            }
                        }
                    }
                }
                return;
            case 3:
                final com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.o disclosureHolder = (com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.o) holder;
                final com.lansano.otpublishers.headless.cmp.ui.datamodels.l disclosureModel = (com.lansano.otpublishers.headless.cmp.ui.datamodels.l) auxData;
                disclosureHolder.getClass();
                try {
                    final JSONArray disclosures = (JSONArray) this.items;
                    // The JSON row comes from the holder's adapter position, not from the i
                    // argument.
                    int adapterPosition = disclosureHolder.getAdapterPosition();
                    TextView useValueView = disclosureHolder.e;
                    TextView useLabelView = disclosureHolder.d;
                    TextView domainValueView = disclosureHolder.c;
                    TextView domainLabelView = disclosureHolder.b;
                    final JSONObject disclosure = disclosures.getJSONObject(adapterPosition);
                    // Rows are left untouched when there is no model or when i0.N returns true for
                    // the disclosure object.
                    if (disclosureModel != null && !com.moloco.sdk.internal.publisher.i0.N(disclosure)) {
                        // The domain and use pairs are handled independently; a pair whose key is
                        // missing, or whose value fails the check, hides both its label and its
                        // value.
                        if (disclosure.has("domain") && !com.lansano.otpublishers.headless.Internal.a.h(disclosure.optString("domain"))) {
                            applyTextStyle(domainLabelView, disclosureModel.r);
                            applyTextStyle(domainValueView, disclosure.optString("domain"));
                        } else {
                            domainLabelView.setVisibility(8);
                            domainValueView.setVisibility(8);
                        }
                        if (disclosure.has("use") && !com.lansano.otpublishers.headless.Internal.a.h(disclosure.optString("use"))) {
                            applyTextStyle(useLabelView, disclosureModel.y);
                            applyTextStyle(useValueView, disclosure.optString("use"));
                            return;
                        } else {
                            useLabelView.setVisibility(8);
                            useValueView.setVisibility(8);
                            return;
                        }
                    }
                    return;
                } catch (JSONException e) {
                    com.appsflyer.internal.h.o("Error on populating disclosures, err : ", e.getMessage(), "OneTrust");
                    return;
                }
            default:
                String color = (String) auxData;
                final w purposeHolder = (w) holder;
                // The holder is marked not recyclable, so RecyclerView does not reuse it for
                // another position.
                purposeHolder.setIsRecyclable(false);
                TextView nameView = purposeHolder.b;
                try {
                    JSONObject purpose = ((JSONArray) extraData).getJSONObject(purposeHolder.getAdapterPosition());
                    nameView.setText(purpose.getString("name"));
                    // An empty color string falls back to the fixed grey for the text; the helper
                    // check below can also switch it to that grey before the drawables are tinted.
                    nameView.setTextColor(Color.parseColor(!color.isEmpty() ? color : "#696969"));
                    if (com.lansano.otpublishers.headless.Internal.a.h(color)) {
                        color = "#696969";
                    }
                    Drawable[] compoundDrawablesRelative = nameView.getCompoundDrawablesRelative();
                    int length = compoundDrawablesRelative.length;
                    while (index < length) {
                        Drawable compoundDrawable = compoundDrawablesRelative[index];
                        if (compoundDrawable != null) {
                            // SRC_IN keeps each compound drawable's shape and fills it with the
                            // chosen color, so icons match the text; an unparseable color throws
                            // and is caught by the handler below.
                            compoundDrawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN));
                        }
                        index++;
                    }
                    // applyHolderStyle does not check the store itself, so this check keeps it
                    // from running when none was given.
                    if (((ConsentStore) this.host) != null) {
                        applyHolderStyle(purposeHolder);
                    }
                    return;
                } catch (Exception e) {
                    com.appsflyer.internal.h.i(6, e, "error while rendering purpose items in Vendor detail screen ", "OneTrust");
                    return;
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.adapterKind) {
            case 0:
                OptionOwner optionOwner = (OptionOwner) this.host;
                // Kinds 0 and 1 inflate the same row layout using the owner's context and create
                // their own holder type around it.
                return new OptionViewHolder(optionOwner, LayoutInflater.from(optionOwner.getContext()).inflate(2131624091, viewGroup, false));
            case 1:
                MenuOwner menuOwner = (MenuOwner) this.host;
                return new MenuOptionViewHolder(menuOwner, LayoutInflater.from(menuOwner.getContext()).inflate(2131624091, viewGroup, false));
            case 2:
                viewGroup.getClass();
                CarouselCellHolder cellHolder = null;
                // Type 999 builds an ad cell and type 0 a promo cell; any other value goes to
                // ReportHelper.raise, and in that path cellHolder is left null when returned.
                if (i != 0) {
                    if (i == 999) {
                        View adView = LayoutInflaters.from(viewGroup).inflate(2131624544, viewGroup, false);
                        if (adView != null) {
                            MessageAdMobCellView messageAdMobCellView = (MessageAdMobCellView) adView;
                            PromoCellBinding adBinding = new PromoCellBinding((FrameLayout) messageAdMobCellView, (CardView) messageAdMobCellView);
                            messageAdMobCellView.d(CellSize.SMALL);
                            cellHolder = new AdCellHolder(adBinding);
                        } else {
                            // A null inflated view is reported through BindingErrors instead of
                            // being cast.
                            BindingErrors.missingView("rootView");
                        }
                    } else {
                        ReportHelper.raise(JsonFormatter.concat(i, "Unknown viewType "));
                    }
                } else {
                    View promoView = LayoutInflaters.from(viewGroup).inflate(2131624545, viewGroup, false);
                    if (promoView != null) {
                        MessageSmallCellView messageSmallCellView = (MessageSmallCellView) promoView;
                        PromoCellBinding promoBinding = new PromoCellBinding(messageSmallCellView, messageSmallCellView);
                        messageSmallCellView.d(CellSize.SMALL);
                        // The promo holder takes the source name and the listener from items and
                        // extras, so both must be set by the kind 2 constructor before any cell is
                        // created.
                        cellHolder = new PromoCellHolder(promoBinding, (String) this.items, (PromoCellListener) this.extras);
                    } else {
                        BindingErrors.missingView("rootView");
                    }
                }
                return cellHolder;
            case 3:
                viewGroup.getClass();
                // Objects.requireNonNull makes a null inflated view fail here with
                // NullPointerException rather than later inside the holder.
                return new com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.o(Objects.requireNonNull(LayoutInflater.from(viewGroup.getContext()).inflate(2131624467, viewGroup, false)));
            default:
                return new w(LayoutInflater.from(viewGroup.getContext()).inflate(2131624464, viewGroup, false));
        }
    }
}
