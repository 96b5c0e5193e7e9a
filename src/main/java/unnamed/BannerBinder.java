/*
 * Implements a single Kotlin Function1 whose behaviour is chosen by the integer kind passed at
 * construction, with owner holding the object each branch acts on. Branch 0 looks up the carousel
 * item at a given position and, if it is a promo, reports it to the tracker. Branch 1 routes a
 * draw-scope value through a click router, branch 2 wraps the owner in a ScopedDisposable, and
 * branch 3 turns a final network status into a boolean completion callback. The default branch
 * binds a consent banner fragment from a banner data model: it wires click listeners, styles
 * texts, links and buttons with colours that fall back from layout-specific to general values,
 * sizes and loads the logo, and can reorder the action buttons. Every branch returns Unit.INSTANCE
 * except branch 2, which returns the new disposable.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torverel.trumpet.model.Promo;
import com.torverel.trumpet.ui.carousel.TrumpetCarouselView;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.DataModel.OTCustomConfigurator;
import com.lansano.otpublishers.headless.Public.DataModel.OTProxyType;
import com.lansano.otpublishers.headless.Public.OTNetworkRequestCallback;

import java.net.URL;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * A single class serves several unrelated callbacks, so the meaning of both the argument of invoke
 * and the owner field depends entirely on kind; a wrong pairing of kind and owner fails with a
 * ClassCastException at the first cast in that branch.
 */
public final class BannerBinder extends ComposableLambdaBase implements Function1 {
    /**
     * Selects the switch branch in invoke: 0, 1, 2 and 3 have their own cases and any other value
     * runs the banner binding in the default case.
     */
    public final int kind;
    /**
     * Receiver of the callback, cast per branch to TrumpetCarouselView, ClickRouter, EffectTarget,
     * DialogHolder or the banner fragment type n.
     */
    public final Object owner;

    /**
     * Both values are stored unchanged and read again on every invoke call, so one instance always
     * runs the same branch against the same owner.
     */
    public BannerBinder(Object obj, int i) {
        super(1);
        this.kind = i;
        this.owner = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Copies the fields into locals once so each branch reads a stable kind and owner for the
        // whole call.
        int i = this.kind;
        Object obj2 = this.owner;
        switch (i) {
            case 0: {
                // The argument is a carousel position; any Number is accepted and narrowed with
                // intValue.
                int position = ((Number) obj).intValue();
                TrumpetCarouselView trumpetCarouselView = (TrumpetCarouselView) obj2;
                int carouselConstant = TrumpetCarouselView.s;
                MultiViewTypeAdapter multiViewTypeAdapter = trumpetCarouselView.d;
                // The early bounds check only runs when the adapter exists and its host list is
                // non-empty; with no adapter or an empty list the code goes straight to the lookup
                // below.
                if (multiViewTypeAdapter != null) {
                    Collection list = (List) multiViewTypeAdapter.host;
                    if (list != null && !list.isEmpty()) {
                        MultiViewTypeAdapter multiViewTypeAdapter2 = trumpetCarouselView.d;
                        List list2;
                        int size;
                        if (multiViewTypeAdapter2 != null && (list2 = (List) multiViewTypeAdapter2.host) != null) {
                            size = list2.size();
                        } else {
                            size = 0;
                        }
                        // Returns without tracking only when the position is strictly larger than
                        // the list size; for a size of 3, position 4 returns here while position 3
                        // passes on to the lookup.
                        if (size < position) {
                            return Unit.INSTANCE;
                        }
                    }
                }
                MultiViewTypeAdapter multiViewTypeAdapter3 = trumpetCarouselView.d;
                PromoItem promoItem = null;
                List list3;
                ListItem listItem;
                // The host list is read again from a fresh adapter reference, and CollectionsKt.K
                // is handed the position and that list; a missing adapter or list leaves listItem
                // null.
                if (multiViewTypeAdapter3 != null && (list3 = (List) multiViewTypeAdapter3.host) != null) {
                    listItem = (ListItem) CollectionsKt.K(position, list3);
                } else {
                    listItem = null;
                }
                // Only PromoItem entries lead to tracking; any other ListItem type, or null,
                // leaves promoItem null and the branch ends.
                if (listItem instanceof PromoItem) {
                    promoItem = (PromoItem) listItem;
                }
                if (promoItem != null) {
                    Promo promo = promoItem.promo;
                    if (promo != null) {
                        Context context = trumpetCarouselView.getContext();
                        // Reports the promo with the carousel layout type and the view's f value,
                        // using the tracker obtained from the services singleton for this view's
                        // context.
                        PromoServices.companion.getInstance(context).getTracker().trackPromo(promo, LayoutType.CAROUSEL, trumpetCarouselView.f);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                DrawScopeHelpers drawScopeHelpers = (DrawScopeHelpers) obj;
                // getClass is called only for its side effect: a null argument throws a
                // NullPointerException here before the router is reached, then the value is passed
                // on unchanged to the owner's router.
                drawScopeHelpers.getClass();
                ((ClickRouter) obj2).router.route(drawScopeHelpers);
                return Unit.INSTANCE;
            }
            case 2: {
                ((DisposableScope) obj).getClass();
                // The argument is only checked for null through getClass; the result is a new
                // ScopedDisposable built around the owner with the fixed second argument 3.
                return new ScopedDisposable((EffectTarget) obj2, 3);
            }
            case 3: {
                NetworkResult networkResult = (NetworkResult) obj;
                // A null result is ignored, so the callback fires only for a non-null result whose
                // status StringUtils2 reports as final.
                if (networkResult != null) {
                    int status = networkResult.status;
                    if (StringUtils2.isFinalStatus(status)) {
                        // Success is status 3 exactly; for example a final status of 3 calls
                        // onCompletion(true) and any other final status calls onCompletion(false),
                        // while non-final statuses call nothing.
                        boolean success = status == 3;
                        ((OTNetworkRequestCallback) ((DialogHolder) obj2).callback).onCompletion(success);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // The argument is the banner data model and the owner is the banner fragment;
                // every later step reads view references from fragment.g().a and resolves colours
                // from the view model's observable d.
                com.lansano.otpublishers.headless.cmp.ui.datamodels.a bannerData = (com.lansano.otpublishers.headless.cmp.ui.datamodels.a) obj;
                com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.n fragment = (com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.n) obj2;
                // The view model is obtained lazily from this holder; each colour lookup below
                // calls getValue on it again rather than keeping one reference.
                LazyValue viewModelLazy = fragment.d_3;
                com.lansano.otpublishers.headless.cmp.ui.uiproperty.f bannerProperty = bannerData.t;
                TextLinkStyle linkStyle = bannerData.u;
                com.lansano.otpublishers.headless.Internal.Helper.e helper = com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.n.m;
                com.lansano.otpublishers.headless.databinding.a clickBinding = fragment.g().a;
                // Each listener gets the fragment and a distinct index, 0 through 8, so one
                // listener class can tell which view was clicked; only the view q receives the i
                // listener, which also carries the banner property.
                clickBinding.k.setOnClickListener(new com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.g(fragment, 1));
                clickBinding.s.setOnClickListener(new com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.g(fragment, 2));
                clickBinding.r.setOnClickListener(new com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.g(fragment, 3));
                clickBinding.u.setOnClickListener(new com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.g(fragment, 4));
                clickBinding.l.setOnClickListener(new com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.g(fragment, 5));
                clickBinding.q.setOnClickListener(new com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.i(0, fragment, bannerProperty));
                clickBinding.v.setOnClickListener(new com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.g(fragment, 6));
                clickBinding.n.setOnClickListener(new com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.g(fragment, 7));
                clickBinding.p.setOnClickListener(new com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.g(fragment, 8));
                clickBinding.o.setOnClickListener(new com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.g(fragment, 0));
                com.lansano.otpublishers.headless.cmp.ui.uiproperty.f layoutProperty = bannerData.t;
                com.lansano.otpublishers.headless.databinding.a layoutBinding = fragment.g().a;
                // The "one_third" layout places view t between the header x and the button
                // container m using RelativeLayout rules 3 (BELOW) and 2 (ABOVE), with full width
                // and wrapped height.
                if ("one_third".equals(layoutProperty.b)) {
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
                    View headerView = layoutBinding.x;
                    View buttonContainer = layoutBinding.m;
                    layoutParams.addRule(3, headerView.getId());
                    layoutParams.addRule(2, buttonContainer.getId());
                    layoutBinding.t.setLayoutParams(layoutParams);
                    // Orientation 2 is landscape, which selects a different bottom padding
                    // dimension for the button container; both sides share one dimension and the
                    // top padding is zero.
                    int bottomPadding = fragment.getResources().getConfiguration().orientation == 2
                            ? fragment.getResources().getDimensionPixelSize(2131166746)
                            : fragment.getResources().getDimensionPixelSize(2131166779);
                    int sidePadding = fragment.getResources().getDimensionPixelSize(2131166778);
                    buttonContainer.setPadding(sidePadding, 0, sidePadding, bottomPadding);
                }
                // The header is shown (0, VISIBLE) only when the view model's current banner data
                // has the "one_third" type, and hidden (8, GONE) when the state is null or of
                // another type.
                View oneThirdHeader = fragment.g().a.x;
                com.lansano.otpublishers.headless.cmp.ui.datamodels.a headerData = (com.lansano.otpublishers.headless.cmp.ui.datamodels.a) ((com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.b) viewModelLazy.getValue()).d
                        .getValue();
                oneThirdHeader.setVisibility("one_third".equals(headerData != null ? headerData.t.b : null) ? 0 : 8);
                if ("one_third".equals(layoutProperty.b)) {
                    // The block below styles the close icon and header title that exist only in
                    // the "one_third" layout.
                    ImageView closeIcon = fragment.g().a.v;
                    com.lansano.otpublishers.headless.cmp.ui.uiproperty.d closeIconProperty = layoutProperty.h;
                    ObservableValue closeIconState = ((com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.b) viewModelLazy.getValue()).d;
                    com.lansano.otpublishers.headless.cmp.ui.datamodels.a closeIconData = (com.lansano.otpublishers.headless.cmp.ui.datamodels.a) closeIconState.getValue();
                    String closeIconColor;
                    // Colour lookup pattern used throughout: the layout-specific value from the
                    // view model's current data is tried first, an empty string is treated as
                    // missing, and then a general value from the same state is used; a null state
                    // gives null at both steps.
                    if (closeIconData != null) {
                        closeIconColor = closeIconData.t.h.e;
                    } else {
                        closeIconColor = null;
                    }
                    if (closeIconColor == null || closeIconColor.length() == 0) {
                        closeIconColor = null;
                    }
                    if (closeIconColor == null) {
                        com.lansano.otpublishers.headless.cmp.ui.datamodels.a closeIconFallback = (com.lansano.otpublishers.headless.cmp.ui.datamodels.a) closeIconState.getValue();
                        if (closeIconFallback != null) {
                            closeIconColor = (String) closeIconFallback.t.e.f;
                        } else {
                            closeIconColor = null;
                        }
                    }
                    // The resolved icon colour may still be null here; it is passed to s1.b
                    // together with a fixed colour constant, and the result becomes the icon's
                    // colour filter.
                    closeIcon.setColorFilter(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.s1.b(-12303292,
                            closeIconColor));
                    // The close icon's visibility comes from parsing closeIconProperty.d as a
                    // boolean, so anything other than a case-insensitive "true", including null,
                    // hides it.
                    closeIcon.setVisibility(Boolean.parseBoolean(closeIconProperty.d) ? 0 : 8);
                    closeIcon.setContentDescription(closeIconProperty.b);
                    TextView oneThirdTitle = fragment.g().a.w;
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h oneThirdTitleStyle = layoutProperty.c;
                    // Style field c equal to 0 shows the one-third title; any other value hides it
                    // with GONE.
                    oneThirdTitle.setVisibility(oneThirdTitleStyle.c == 0 ? 0 : 8);
                    ObservableValue oneThirdTitleState = ((com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.b) viewModelLazy.getValue()).d;
                    com.lansano.otpublishers.headless.cmp.ui.datamodels.a oneThirdTitleData = (com.lansano.otpublishers.headless.cmp.ui.datamodels.a) oneThirdTitleState.getValue();
                    String oneThirdTitleColor;
                    // Title colour falls back from the title style's f value to the general h
                    // colour of the banner data.
                    if (oneThirdTitleData != null) {
                        oneThirdTitleColor = (String) oneThirdTitleData.t.c.f;
                    } else {
                        oneThirdTitleColor = null;
                    }
                    if (oneThirdTitleColor == null || oneThirdTitleColor.length() == 0) {
                        oneThirdTitleColor = null;
                    }
                    if (oneThirdTitleColor == null) {
                        com.lansano.otpublishers.headless.cmp.ui.datamodels.a oneThirdTitleFallback = (com.lansano.otpublishers.headless.cmp.ui.datamodels.a) oneThirdTitleState.getValue();
                        if (oneThirdTitleFallback != null) {
                            oneThirdTitleColor = oneThirdTitleFallback.h;
                        } else {
                            oneThirdTitleColor = null;
                        }
                    }
                    // x.v applies the style, the resolved colour and the configuration held in
                    // fragment.f; this and the other title and description calls pass true, while
                    // the DPD, DPD description and extra text calls pass false.
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.x.v(oneThirdTitle, oneThirdTitleStyle, oneThirdTitleColor,
                            true, fragment.f);
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.x.y(oneThirdTitle,
                            (String) oneThirdTitleStyle.h);
                }
                // From here on the banner is bound the same way for all layout types, with
                // "one_third" checks only where a view differs.
                com.lansano.otpublishers.headless.databinding.a contentBinding = fragment.g().a;
                View bannerDivider = contentBinding.j;
                TextView dpdTitleView = contentBinding.a;
                com.lansano.otpublishers.headless.cmp.ui.datamodels.a dividerData = (com.lansano.otpublishers.headless.cmp.ui.datamodels.a) ((com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.b) viewModelLazy.getValue()).d
                        .getValue();
                // The divider is the reverse of the one-third header: visible for every type
                // except "one_third", including when the state is null.
                bannerDivider.setVisibility(!"one_third".equals(dividerData != null ? dividerData.t.b : null) ? 0 : 8);
                ObservableValue backgroundState = ((com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.b) viewModelLazy.getValue()).d;
                com.lansano.otpublishers.headless.cmp.ui.datamodels.a backgroundData = (com.lansano.otpublishers.headless.cmp.ui.datamodels.a) backgroundState.getValue();
                // Background colour prefers the layout's a value over the banner data's general k
                // value.
                String backgroundColor;
                if (backgroundData != null) {
                    backgroundColor = backgroundData.t.a;
                } else {
                    backgroundColor = null;
                }
                if (backgroundColor == null || backgroundColor.length() == 0) {
                    backgroundColor = null;
                }
                if (backgroundColor == null) {
                    com.lansano.otpublishers.headless.cmp.ui.datamodels.a backgroundFallback = (com.lansano.otpublishers.headless.cmp.ui.datamodels.a) backgroundState.getValue();
                    if (backgroundFallback != null) {
                        backgroundColor = backgroundFallback.k;
                    } else {
                        backgroundColor = null;
                    }
                }
                // Color.parseColor throws IllegalArgumentException on a value it cannot parse, so
                // only a non-empty resolved string reaches it; with no colour the container g
                // keeps its existing background.
                if (backgroundColor != null && backgroundColor.length() != 0) {
                    contentBinding.g.setBackgroundColor(Color.parseColor(backgroundColor));
                }
                // The close tint uses the same lookup as the close icon colour: t.h.e first, then
                // the f value of t.e.
                ObservableValue closeTintState = ((com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.b) viewModelLazy.getValue()).d;
                com.lansano.otpublishers.headless.cmp.ui.datamodels.a closeTintData = (com.lansano.otpublishers.headless.cmp.ui.datamodels.a) closeTintState.getValue();
                String closeTintColor;
                if (closeTintData != null) {
                    closeTintColor = closeTintData.t.h.e;
                } else {
                    closeTintColor = null;
                }
                if (closeTintColor == null || closeTintColor.length() == 0) {
                    closeTintColor = null;
                }
                if (closeTintColor == null) {
                    com.lansano.otpublishers.headless.cmp.ui.datamodels.a closeTintFallback = (com.lansano.otpublishers.headless.cmp.ui.datamodels.a) closeTintState.getValue();
                    if (closeTintFallback != null) {
                        closeTintColor = (String) closeTintFallback.t.e.f;
                    } else {
                        closeTintColor = null;
                    }
                }
                // The tint is applied to the current drawable of view n only when Internal.a.h
                // rejects the resolved string.
                if (!com.lansano.otpublishers.headless.Internal.a.h(closeTintColor)) {
                    contentBinding.n.getDrawable().setTint(Color.parseColor(closeTintColor));
                }
                // The DPD title text is shown only when its g flag equals "true" ignoring case and
                // its h text is non-empty; otherwise the view is hidden and keeps whatever text it
                // had.
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h dpdTitleContent = layoutProperty.e;
                String dpdTitleText;
                if (String.valueOf(true).equalsIgnoreCase((String) dpdTitleContent.g) && (dpdTitleText = (String) dpdTitleContent.h) != null
                        && dpdTitleText.length() != 0) {
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.x.y(dpdTitleView,
                            (String) dpdTitleContent.h);
                } else {
                    dpdTitleView.setVisibility(8);
                }
                TextView vendorListLink = contentBinding.q;
                String descriptionText = bannerData.r;
                String detailsTitle = bannerData.q;
                boolean showDetails = bannerData.p;
                // The vendor list link visibility comes from the l property's e_2 flag, parsed as
                // a boolean, and its text from the h field of l's c content.
                vendorListLink.setVisibility(Boolean.parseBoolean((String) layoutProperty.l.e_2) ? 0 : 8);
                vendorListLink.setText((String) ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h) layoutProperty.l.c).h);
                com.lansano.otpublishers.headless.databinding.a textBinding = fragment.g().a;
                TextView titleView = textBinding.i;
                // The main title follows the same colour fallback as the one-third title: title
                // style f, then the general h colour.
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h titleStyle = layoutProperty.c;
                ObservableValue titleState = ((com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.b) viewModelLazy.getValue()).d;
                com.lansano.otpublishers.headless.cmp.ui.datamodels.a titleData = (com.lansano.otpublishers.headless.cmp.ui.datamodels.a) titleState.getValue();
                String titleColor;
                if (titleData != null) {
                    titleColor = (String) titleData.t.c.f;
                } else {
                    titleColor = null;
                }
                if (titleColor == null || titleColor.length() == 0) {
                    titleColor = null;
                }
                if (titleColor == null) {
                    com.lansano.otpublishers.headless.cmp.ui.datamodels.a titleFallback = (com.lansano.otpublishers.headless.cmp.ui.datamodels.a) titleState.getValue();
                    if (titleFallback != null) {
                        titleColor = titleFallback.h;
                    } else {
                        titleColor = null;
                    }
                }
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.x.v(titleView, titleStyle, titleColor,
                        true, fragment.f);
                // In the "one_third" layout this title is hidden because the header title w shown
                // earlier takes its place.
                if ("one_third".equals(layoutProperty.b)) {
                    titleView.setVisibility(8);
                } else {
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h titleContent = layoutProperty.c;
                    String titleText = (String) titleContent.h;
                    // The style's c field is passed straight to setVisibility, so it must hold a
                    // View visibility constant such as 0 or 8.
                    titleView.setVisibility(titleContent.c);
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.x.y(titleView, titleText);
                }
                // Description colour tries the d_3 style's f value, then the general h colour.
                TextView descriptionView = textBinding.f;
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h descriptionStyle = layoutProperty.d_3;
                ObservableValue descriptionState = ((com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.b) viewModelLazy.getValue()).d;
                com.lansano.otpublishers.headless.cmp.ui.datamodels.a descriptionData = (com.lansano.otpublishers.headless.cmp.ui.datamodels.a) descriptionState.getValue();
                String descriptionColor;
                if (descriptionData != null) {
                    descriptionColor = (String) descriptionData.t.d_3.f;
                } else {
                    descriptionColor = null;
                }
                if (descriptionColor == null || descriptionColor.length() == 0) {
                    descriptionColor = null;
                }
                if (descriptionColor == null) {
                    com.lansano.otpublishers.headless.cmp.ui.datamodels.a descriptionFallback = (com.lansano.otpublishers.headless.cmp.ui.datamodels.a) descriptionState.getValue();
                    if (descriptionFallback != null) {
                        descriptionColor = descriptionFallback.h;
                    } else {
                        descriptionColor = null;
                    }
                }
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.x.v(descriptionView, descriptionStyle, descriptionColor,
                        true, fragment.f);
                // The description is shown only when details are enabled, the details title is
                // non-empty and the description text has content; descriptionText is read only if
                // the first three conditions hold, and must not be null then.
                descriptionView.setVisibility(showDetails && detailsTitle != null && detailsTitle.length() != 0 && descriptionText.length() > 0 ? 0 : 8);
                // The text is set even when the view is hidden, so a later visibility change shows
                // current content.
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.x.y(descriptionView, descriptionText);
                // The DPD title label is the same view a used above; here only its style and
                // colour are applied, with colour falling from t.e's f value to the general h
                // colour.
                com.lansano.otpublishers.headless.databinding.a dpdBinding = fragment.g().a;
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h dpdTitleStyle = layoutProperty.e;
                TextView dpdTitleLabel = dpdBinding.a;
                ObservableValue dpdTitleState = ((com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.b) viewModelLazy.getValue()).d;
                com.lansano.otpublishers.headless.cmp.ui.datamodels.a dpdTitleData = (com.lansano.otpublishers.headless.cmp.ui.datamodels.a) dpdTitleState.getValue();
                String dpdTitleColor;
                if (dpdTitleData != null) {
                    dpdTitleColor = (String) dpdTitleData.t.e.f;
                } else {
                    dpdTitleColor = null;
                }
                if (dpdTitleColor == null || dpdTitleColor.length() == 0) {
                    dpdTitleColor = null;
                }
                if (dpdTitleColor == null) {
                    com.lansano.otpublishers.headless.cmp.ui.datamodels.a dpdTitleFallback = (com.lansano.otpublishers.headless.cmp.ui.datamodels.a) dpdTitleState.getValue();
                    if (dpdTitleFallback != null) {
                        dpdTitleColor = dpdTitleFallback.h;
                    } else {
                        dpdTitleColor = null;
                    }
                }
                // Colour resolution for the DPD description below uses t.f's f value before the
                // general h colour.
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.x.v(dpdTitleLabel, dpdTitleStyle, dpdTitleColor,
                        false, fragment.f);
                TextView dpdDescriptionView = dpdBinding.e;
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h dpdDescriptionStyle = layoutProperty.f;
                ObservableValue dpdDescriptionState = ((com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.b) viewModelLazy.getValue()).d;
                com.lansano.otpublishers.headless.cmp.ui.datamodels.a dpdDescriptionData = (com.lansano.otpublishers.headless.cmp.ui.datamodels.a) dpdDescriptionState.getValue();
                String dpdDescriptionColor;
                if (dpdDescriptionData != null) {
                    dpdDescriptionColor = (String) dpdDescriptionData.t.f.f;
                } else {
                    dpdDescriptionColor = null;
                }
                if (dpdDescriptionColor == null || dpdDescriptionColor.length() == 0) {
                    dpdDescriptionColor = null;
                }
                if (dpdDescriptionColor == null) {
                    com.lansano.otpublishers.headless.cmp.ui.datamodels.a dpdDescriptionFallback = (com.lansano.otpublishers.headless.cmp.ui.datamodels.a) dpdDescriptionState.getValue();
                    if (dpdDescriptionFallback != null) {
                        dpdDescriptionColor = dpdDescriptionFallback.h;
                    } else {
                        dpdDescriptionColor = null;
                    }
                }
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.x.v(dpdDescriptionView, dpdDescriptionStyle, dpdDescriptionColor,
                        false, fragment.f);
                // Unlike the main description, the DPD description ignores whether its own text is
                // empty: details enabled and a non-empty details title are enough to show it.
                dpdDescriptionView.setVisibility(showDetails && detailsTitle != null && detailsTitle.length() != 0 ? 0 : 8);
                ObservableValue dpdTextState = ((com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.b) viewModelLazy.getValue()).d;
                com.lansano.otpublishers.headless.cmp.ui.datamodels.a dpdTextData = (com.lansano.otpublishers.headless.cmp.ui.datamodels.a) dpdTextState.getValue();
                // Stays empty unless the logo proxy lookup further down succeeds; it is declared
                // here only to be in scope for that logo code.
                String logoProxyUrl = "";
                String rawDpdText;
                String dpdText;
                // Produces the DPD description text: an empty string when the state or its s field
                // is null, otherwise a value cleaned by c.o according to whether s looks like
                // markup.
                if (dpdTextData != null && (rawDpdText = dpdTextData.s) != null) {
                    com.lansano.otpublishers.headless.cmp.ui.datamodels.a htmlCheckData = (com.lansano.otpublishers.headless.cmp.ui.datamodels.a) dpdTextState.getValue();
                    String htmlCandidate;
                    if (htmlCheckData != null) {
                        htmlCandidate = htmlCheckData.s;
                    } else {
                        htmlCandidate = null;
                    }
                    // HTML content only gets escaped slashes undone; plain lists lose their JSON brackets and quotes
                    if (Pattern.compile(".*\\<[^>]+>.*", 32).matcher(htmlCandidate == null ? "" : htmlCandidate).matches()) {
                        com.lansano.otpublishers.headless.cmp.ui.datamodels.a htmlData = (com.lansano.otpublishers.headless.cmp.ui.datamodels.a) dpdTextState.getValue();
                        String htmlSource;
                        if (htmlData != null && (htmlSource = htmlData.s) != null) {
                            dpdText = kotlin.text.c.o(htmlSource, "\\/", "/", false);
                        } else {
                            dpdText = "";
                        }
                        // After slash handling, markup text whose start or end is tested against
                        // "[" or "]" by c.s and c.j is also passed through the same four c.o calls
                        // as the plain branch.
                        if (kotlin.text.c.s(dpdText, "[", false) || kotlin.text.c.j(dpdText, "]", false)) {
                            if (dpdTextState.getValue() != null) {
                                // The four nested c.o calls take in turn "[", "]", the double
                                // quote and the backslash, each with an empty replacement; a state
                                // that has become null yields null instead.
                                dpdText = kotlin.text.c.o(kotlin.text.c.o(kotlin.text.c.o(kotlin.text.c.o(dpdText, "[", "",
                                        false), "]", "", false), "\"", "", false), "\\", "", false);
                            } else {
                                dpdText = null;
                            }
                        }
                    } else if (dpdTextState.getValue() != null) {
                        dpdText = kotlin.text.c.o(kotlin.text.c.o(kotlin.text.c.o(kotlin.text.c.o(rawDpdText, "[", "", false),
                                "]", "", false), "\"", "", false), "\\", "", false);
                    } else {
                        dpdText = null;
                    }
                } else {
                    // A missing state or s field leaves the DPD description empty.
                    dpdText = "";
                }
                // The text is set even when the view was hidden above.
                dpdDescriptionView.setText(dpdText);
                com.lansano.otpublishers.headless.databinding.a linkBinding = fragment.g().a;
                TextView policyLink = linkBinding.u;
                View closeButton = linkBinding.n;
                com.moloco.sdk.internal.publisher.nativead.o policyLinkProperty = layoutProperty.m;
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h policyLinkContent = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h) policyLinkProperty.c;
                // x.t styles the policy link from its property, the shared link style, the banner
                // data and the configuration before its text is set.
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.x.t(policyLink, policyLinkProperty, linkStyle, bannerData,
                        fragment.f);
                policyLink.setText((String) policyLinkContent.h);
                CharSequence text;
                int policyLinkVisibility;
                // The policy link appears only when its content's c value is 0 and the text just
                // set is non-empty; a null or empty h string hides it.
                if (policyLinkContent.c == 0 && (text = policyLink.getText()) != null && text.length() != 0) {
                    policyLinkVisibility = 0;
                } else {
                    policyLinkVisibility = 8;
                }
                policyLink.setVisibility(policyLinkVisibility);
                // The content description combines the link text with layoutProperty.v through
                // Internal.Helper.e.h, and the accessibility delegate is given the role string t.
                policyLink.setContentDescription(com.lansano.otpublishers.headless.Internal.Helper.e.h((String) policyLinkContent.h, layoutProperty.v));
                String policyLinkRole = layoutProperty.t;
                ViewCompatHelper.setAccessibilityDelegate(policyLink, new com.lansano.otpublishers.headless.cmp.ui.extensions.d(policyLinkRole, 0));
                TextView vendorLink = linkBinding.q;
                com.moloco.sdk.internal.publisher.nativead.o vendorLinkProperty = layoutProperty.l;
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.x.t(vendorLink, vendorLinkProperty, linkStyle, bannerData,
                        fragment.f);
                // The vendor link's role comes from the property's i method, while the policy link
                // above, the settings button and the settings link use layoutProperty.t.
                String vendorLinkRole = vendorLinkProperty.i();
                ViewCompatHelper.setAccessibilityDelegate(vendorLink, new com.lansano.otpublishers.headless.cmp.ui.extensions.d(vendorLinkRole, 0));
                String vendorLinkHint = layoutProperty.s;
                // An extra spoken hint replaces the content description only when s is non-empty;
                // for link text "Vendors", hint "opens list" and v "link" the result is "Vendors.
                // opens list.  link".
                if (vendorLinkHint != null && vendorLinkHint.length() != 0) {
                    vendorLink.setContentDescription((String) ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h) vendorLinkProperty.c).h
                            + ".  " + layoutProperty.s + ".  " + layoutProperty.v);
                }
                com.lansano.otpublishers.headless.cmp.ui.uiproperty.d closeProperty = layoutProperty.h;
                // The close control has three outcomes: d false hides icon n; d true with c true
                // and a non-empty label shows a text button or a text link; otherwise icon n is
                // shown with the content description from h.
                if (!Boolean.parseBoolean(closeProperty.d)) {
                    closeButton.setVisibility(8);
                } else if (Boolean.parseBoolean(closeProperty.c)) {
                    String closeLabel = closeProperty.i.g;
                    // With an empty label, the labelled close options are skipped and the icon
                    // path in the else branch is used instead.
                    if (closeLabel != null && closeLabel.length() != 0) {
                        Button closeTextButton = fragment.g().a.o;
                        com.lansano.otpublishers.headless.cmp.ui.uiproperty.c closeButtonStyle = closeProperty.i;
                        // The style's h flag chooses the form: "true" uses button o, any other
                        // value uses link p below, so exactly one of them is set up here; icon n's
                        // visibility is not changed on this path.
                        if (Boolean.parseBoolean(closeButtonStyle.h)) {
                            closeTextButton.setText(closeProperty.i.g);
                            closeTextButton.setVisibility(0);
                            ObservableValue closeBackgroundState = ((com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.b) viewModelLazy.getValue()).d;
                            com.lansano.otpublishers.headless.cmp.ui.datamodels.a closeBackgroundData = (com.lansano.otpublishers.headless.cmp.ui.datamodels.a) closeBackgroundState.getValue();
                            String closeBackground;
                            if (closeBackgroundData != null) {
                                // Close button background tries the close style's own b value,
                                // then the banner data's general i background.
                                closeBackground = closeBackgroundData.t.h.i.b;
                            } else {
                                closeBackground = null;
                            }
                            if (closeBackground == null || closeBackground.length() == 0) {
                                closeBackground = null;
                            }
                            if (closeBackground == null) {
                                com.lansano.otpublishers.headless.cmp.ui.datamodels.a closeBackgroundFallback = (com.lansano.otpublishers.headless.cmp.ui.datamodels.a) closeBackgroundState.getValue();
                                if (closeBackgroundFallback != null) {
                                    closeBackground = closeBackgroundFallback.i;
                                } else {
                                    closeBackground = null;
                                }
                            }
                            // Close text colour has three levels: the close style's c, then the h
                            // section's a colour, then the general j button text colour.
                            ObservableValue closeTextState = ((com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.b) viewModelLazy.getValue()).d;
                            com.lansano.otpublishers.headless.cmp.ui.datamodels.a closeTextData = (com.lansano.otpublishers.headless.cmp.ui.datamodels.a) closeTextState.getValue();
                            String closeTextColor;
                            if (closeTextData != null) {
                                closeTextColor = closeTextData.t.h.i.c;
                            } else {
                                closeTextColor = null;
                            }
                            if (closeTextColor == null || closeTextColor.length() == 0) {
                                closeTextColor = null;
                            }
                            if (closeTextColor == null) {
                                com.lansano.otpublishers.headless.cmp.ui.datamodels.a closeTextFallback = (com.lansano.otpublishers.headless.cmp.ui.datamodels.a) closeTextState.getValue();
                                if (closeTextFallback != null) {
                                    closeTextColor = closeTextFallback.t.h.a;
                                } else {
                                    closeTextColor = null;
                                }
                                if (closeTextColor == null || closeTextColor.length() == 0) {
                                    closeTextColor = null;
                                }
                                if (closeTextColor == null) {
                                    com.lansano.otpublishers.headless.cmp.ui.datamodels.a closeTextDefault = (com.lansano.otpublishers.headless.cmp.ui.datamodels.a) closeTextState.getValue();
                                    if (closeTextDefault != null) {
                                        closeTextColor = closeTextDefault.j;
                                    } else {
                                        closeTextColor = null;
                                    }
                                }
                            }
                            // i0.x applies the style, background, text colour, the style's d value
                            // and the configuration to the button.
                            com.moloco.sdk.internal.publisher.i0.x(closeTextButton, closeButtonStyle, closeBackground, closeTextColor, closeButtonStyle.d, fragment.f);
                        }
                        TextView closeLink = fragment.g().a.p;
                        // This is the complement of the button check above, so the link is only
                        // set up when the h flag is not "true".
                        if (!Boolean.parseBoolean(closeProperty.i.h)) {
                            closeLink.setText(closeProperty.i.g);
                            ObservableValue closeLinkState = ((com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.b) viewModelLazy.getValue()).d;
                            com.lansano.otpublishers.headless.cmp.ui.datamodels.a closeLinkData = (com.lansano.otpublishers.headless.cmp.ui.datamodels.a) closeLinkState.getValue();
                            TextLinkStyle closeLinkStyle;
                            String closeLinkColor;
                            // Link colour tries the text colour of the view model's link style u,
                            // then the h section's a colour, then the general h colour.
                            if (closeLinkData != null && (closeLinkStyle = closeLinkData.u) != null) {
                                closeLinkColor = closeLinkStyle.textColor;
                            } else {
                                closeLinkColor = null;
                            }
                            if (closeLinkColor == null || closeLinkColor.length() == 0) {
                                closeLinkColor = null;
                            }
                            if (closeLinkColor == null) {
                                com.lansano.otpublishers.headless.cmp.ui.datamodels.a closeLinkFallback = (com.lansano.otpublishers.headless.cmp.ui.datamodels.a) closeLinkState.getValue();
                                if (closeLinkFallback != null) {
                                    closeLinkColor = closeLinkFallback.t.h.a;
                                } else {
                                    closeLinkColor = null;
                                }
                                if (closeLinkColor == null || closeLinkColor.length() == 0) {
                                    closeLinkColor = null;
                                }
                                if (closeLinkColor == null) {
                                    com.lansano.otpublishers.headless.cmp.ui.datamodels.a closeLinkDefault = (com.lansano.otpublishers.headless.cmp.ui.datamodels.a) closeLinkState.getValue();
                                    if (closeLinkDefault != null) {
                                        closeLinkColor = closeLinkDefault.h;
                                    } else {
                                        closeLinkColor = null;
                                    }
                                }
                            }
                            // The colour is only parsed when present; without one the link keeps
                            // its current text colour.
                            if (closeLinkColor != null && closeLinkColor.length() != 0) {
                                closeLink.setTextColor(Color.parseColor(closeLinkColor));
                            }
                            closeLink.setVisibility(0);
                            // The shared link style from bannerData.u is applied after the colour,
                            // followed by a content description built from the label and v.
                            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.x.s(closeLink,
                                    linkStyle);
                            closeLink.setContentDescription(com.lansano.otpublishers.headless.Internal.Helper.e.h(closeProperty.i.g,
                                    layoutProperty.v));
                        }
                    } else {
                        // Reached when the close control is enabled but the labelled form is off
                        // or the label is empty; the plain icon is shown with h's accessibility
                        // text.
                        closeButton.setVisibility(0);
                        closeButton.setContentDescription(closeProperty.h.a());
                    }
                } else {
                    // Same result as the empty-label case: close enabled with c not "true" shows
                    // the icon.
                    closeButton.setVisibility(0);
                    closeButton.setContentDescription(closeProperty.h.a());
                }
                com.lansano.otpublishers.headless.databinding.a extraBinding = fragment.g().a;
                TextView extraTarget = extraBinding.d;
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h extraStyle = layoutProperty.g;
                TextView extraAfterDpd = extraBinding.c;
                TextView extraAfterDescription = extraBinding.b;
                // All three candidate views are styled with the extra style and the colour from
                // the view model's b method before one is chosen, so whichever becomes visible is
                // already styled.
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.x.v(extraTarget, extraStyle,
                        ((com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.b) viewModelLazy.getValue()).b(), false,
                        fragment.f);
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.x.v(extraAfterDescription, extraStyle,
                        ((com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.b) viewModelLazy.getValue()).b(), false,
                        fragment.f);
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.x.v(extraAfterDpd, extraStyle,
                        ((com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.b) viewModelLazy.getValue()).b(), false,
                        fragment.f);
                String extraPosition = bannerData.o;
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h extraContent = layoutProperty.g;
                String extraText = (String) extraContent.h;
                // The extra text is shown only when the g flag is "true" ignoring case and h is
                // non-empty; otherwise all three views keep their current visibility.
                if (String.valueOf(true).equalsIgnoreCase((String) extraContent.g)) {
                    String extraCheck = (String) extraContent.h;
                    if (extraCheck != null && extraCheck.length() != 0) {
                        // Picks the text view matching the configured position of the additional description
                        int hashCode = extraPosition.hashCode();
                        // Only "AfterDPD" selects view c, and only "AfterTitle" can keep the
                        // default view d; every other value, including "AfterDescription", ends at
                        // view b.
                        if (hashCode != -769568260) {
                            if (hashCode != -278828896) {
                                if (hashCode == 1067338236 && extraPosition.equals("AfterDPD")) {
                                    extraTarget = extraAfterDpd;
                                } else {
                                    extraTarget = extraAfterDescription;
                                }
                            } else {
                                extraPosition.equals("AfterDescription");
                                extraTarget = extraAfterDescription;
                            }
                        } else if (!extraPosition.equals("AfterTitle")) {
                            extraTarget = extraAfterDescription;
                        }
                        // Exactly one of the three views is made visible and given the text; the
                        // other two are not hidden here.
                        extraTarget.setVisibility(0);
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.x.y(extraTarget, extraText);
                    }
                }
                ImageView logoView = fragment.g().a.h;
                com.lansano.otpublishers.headless.cmp.ui.datamodels.a logoData = (com.lansano.otpublishers.headless.cmp.ui.datamodels.a) ((com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.b) viewModelLazy.getValue()).d
                        .getValue();
                // The logo is visible for every type except "one_third", with its content
                // description from the logo property's b method.
                logoView.setVisibility(!"one_third".equals(logoData != null ? logoData.t.b : null) ? 0 : 8);
                logoView.setContentDescription(layoutProperty.n.b());
                int hiddenVisibility;
                // Logo sizing and loading happen only outside the one-third layout; the d check of
                // the logo property decides whether a logo is used at all.
                if (!"one_third".equals(layoutProperty.b)) {
                    com.lansano.otpublishers.headless.cmp.ui.uiproperty.e logoProperty = layoutProperty.n;
                    // Without a logo the height is reset to wrap content and the view is hidden,
                    // overriding the visibility set just above.
                    if (!logoProperty.d()) {
                        logoView.getLayoutParams().height = -2;
                        hiddenVisibility = 8;
                        logoView.setVisibility(8);
                    } else {
                        // The logo box is one ninth of the i.b result for flag true high and half
                        // of the i.b result for flag false wide; for results of 2340 and 1080 that
                        // is 260 pixels high and 540 wide.
                        int screenHeight = com.lansano.otpublishers.headless.cmp.ui.helper.i.b(fragment.requireActivity(), true);
                        int logoWidth = com.lansano.otpublishers.headless.cmp.ui.helper.i.b(fragment.requireActivity(), false)
                                / 2;
                        int logoHeight = screenHeight / 9;
                        int logoTopMargin = logoView.getResources().getDimensionPixelSize(2131166779);
                        // Gravity 17 is CENTER; the top margin reuses a dimension resource also
                        // used for the one-third button padding.
                        LinearLayout.LayoutParams logoParams = new LinearLayout.LayoutParams(logoWidth, logoHeight);
                        logoParams.gravity = 17;
                        logoParams.setMargins(0, logoTopMargin, 0, 0);
                        logoView.setLayoutParams(logoParams);
                        // When s1.G holds for the context, the centred parameters are replaced by
                        // start-aligned ones (gravity 8388611, START) with an extra end margin.
                        if (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.s1.G(logoView.getContext())) {
                            LinearLayout.LayoutParams startLogoParams = new LinearLayout.LayoutParams(logoWidth, logoHeight);
                            startLogoParams.gravity = 8388611;
                            startLogoParams.setMargins(0, logoTopMargin,
                                    logoView.getResources().getDimensionPixelSize(2131166774), 0);
                            logoView.setLayoutParams(startLogoParams);
                        }
                        // When s1.I holds, the logo URL is routed through the configured proxy
                        // domain before x.l loads it, with both the proxy and the plain URL passed
                        // along.
                        if (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.s1.I(logoView.getContext())) {
                            try {
                                URL logoUrl = new URL(logoProperty.c());
                                OTProxyType.BannerLogo bannerLogo = new OTProxyType.BannerLogo(logoUrl);
                                logoProxyUrl = OTCustomConfigurator.Companion.getProxyDomainURLString(bannerLogo);
                            } catch (Exception ex) {
                                com.appsflyer.internal.h.o("error while populating banner logo using proxy",
                                        ex.getMessage(), "OTSDKBanner");
                            }
                            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.x.l(2131231405,
                                    logoView, logoProxyUrl, logoProperty.c(), "Banner");
                        } else if (com.moloco.sdk.internal.publisher.i0.U(logoView.getContext())
                                || com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.d.I(logoView.getContext())) {
                            // Reached when s1.I is false and i0.U or freeze.d.I holds; a banner
                            // logo supplied in the configuration is then shown directly, and
                            // without one the view keeps its current image.
                            OTConfiguration oTConfiguration = fragment.f;
                            if ((oTConfiguration != null ? oTConfiguration.getBannerLogo() : null) != null) {
                                OTLogger.c("OTSDKBanner", 3, "Device offline. Loading offline logo for Banner.");
                                OTConfiguration offlineConfiguration = fragment.f;
                                logoView.setImageDrawable(offlineConfiguration.getBannerLogo());
                            }
                        }
                        // hiddenVisibility is 8 (GONE) on every path, so the settings link below
                        // is hidden whenever it is not meant to be shown.
                        hiddenVisibility = 8;
                    }
                } else {
                    hiddenVisibility = 8;
                }
                // The button section reads a fresh binding and the view model holder again rather
                // than reusing earlier references.
                String acceptLabel = bannerData.b;
                com.lansano.otpublishers.headless.databinding.d fragmentBinding = fragment.g();
                LazyValue buttonViewModelLazy = fragment.d_3;
                com.lansano.otpublishers.headless.databinding.a buttonBinding = fragmentBinding.a;
                // Order values come from the accept, reject and settings properties' n fields; 0
                // and -1 are treated as unset for accept and reject.
                int acceptOrder = layoutProperty.i.n;
                int rejectOrder = layoutProperty.j.n;
                int settingsOrder = layoutProperty.k.n;
                ViewGroup buttonLayout = fragment.g().a.m;
                // Reordering runs when settings is not -1 and at least one of accept or reject is
                // outside 0 and -1 or settings is non-zero; for example accept 0, reject 0 and
                // settings 0 skips it, while accept 1 runs it.
                if ((acceptOrder != 0 && acceptOrder != -1 || rejectOrder != 0 && rejectOrder != -1 || settingsOrder != 0) && settingsOrder != -1) {
                    try {
                        OTLogger.c("OTSDKBanner", 3, "Reordering buttons as per admin configuration");
                        // The container is emptied first so the views can be added back in the new
                        // order, since a view can have only one parent.
                        buttonLayout.removeAllViews();
                        // View u is always keyed 0 and each configured order is shifted up by one,
                        // so u comes first unless another order is -1 and its shifted key 0
                        // replaces u; equal orders also share a key, and the later put replaces
                        // the earlier view, so that button is not added back.
                        Map orderedButtons = new LinkedHashMap<>();
                        orderedButtons.put(0, fragment.g().a.u);
                        acceptOrder++;
                        orderedButtons.put(acceptOrder, fragment.g().a.k);
                        rejectOrder++;
                        orderedButtons.put(rejectOrder, fragment.g().a.l);
                        // Only one of the settings views joins the ordering, chosen by the
                        // settings property's m flag: r when it parses as true, otherwise s.
                        TextView settingsView = Boolean.parseBoolean(layoutProperty.k.m) ? fragment.g().a.r : fragment.g().a.s;
                        settingsOrder++;
                        orderedButtons.put(settingsOrder, settingsView);
                        // TreeMap sorts the Integer keys ascending; for accept 2, reject 1 and
                        // settings 0 the keys are u 0, k 3, l 2 and settings 1, giving u,
                        // settings, l, k.
                        Iterable sortedButtons = new TreeMap<>(orderedButtons).values();
                        for (View view : (Iterable<View>) sortedButtons) {
                            buttonLayout.addView(view);
                        }
                    } catch (Exception ex) {
                        // Any failure clears the container again and restores the fixed order u,
                        // k, l, s, r so the buttons are not left missing.
                        OTLogger.g("OTSDKBanner", "Reordering buttons failed, falling back to default: " + ex);
                        ViewGroup defaultButtonLayout = fragment.g().a.m;
                        defaultButtonLayout.removeAllViews();
                        defaultButtonLayout.addView(fragment.g().a.u);
                        defaultButtonLayout.addView(fragment.g().a.k);
                        defaultButtonLayout.addView(fragment.g().a.l);
                        defaultButtonLayout.addView(fragment.g().a.s);
                        defaultButtonLayout.addView(fragment.g().a.r);
                    }
                }
                // Accept button text comes from bannerData.b and it is shown only when the m flag
                // is set and the text is non-empty.
                Button acceptButton = buttonBinding.k;
                com.lansano.otpublishers.headless.cmp.ui.uiproperty.c acceptStyle = layoutProperty.i;
                boolean settingsAsLink = bannerData.e;
                boolean showSettings = bannerData.n;
                String settingsLabel = bannerData.a;
                acceptButton.setText(acceptLabel);
                acceptButton.setVisibility(bannerData.m && acceptLabel != null && acceptLabel.length() != 0 ? 0 : 8);
                // Accept colours: background from the accept style's b value then the general i
                // background, text from its c value then the general j text colour.
                ObservableValue acceptBackgroundState = ((com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.b) buttonViewModelLazy.getValue()).d;
                com.lansano.otpublishers.headless.cmp.ui.datamodels.a acceptBackgroundData = (com.lansano.otpublishers.headless.cmp.ui.datamodels.a) acceptBackgroundState.getValue();
                String acceptBackground;
                if (acceptBackgroundData != null) {
                    acceptBackground = acceptBackgroundData.t.i.b;
                } else {
                    acceptBackground = null;
                }
                if (acceptBackground == null || acceptBackground.length() == 0) {
                    acceptBackground = null;
                }
                if (acceptBackground == null) {
                    com.lansano.otpublishers.headless.cmp.ui.datamodels.a acceptBackgroundFallback = (com.lansano.otpublishers.headless.cmp.ui.datamodels.a) acceptBackgroundState.getValue();
                    if (acceptBackgroundFallback != null) {
                        acceptBackground = acceptBackgroundFallback.i;
                    } else {
                        acceptBackground = null;
                    }
                }
                ObservableValue acceptTextState = ((com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.b) buttonViewModelLazy.getValue()).d;
                com.lansano.otpublishers.headless.cmp.ui.datamodels.a acceptTextData = (com.lansano.otpublishers.headless.cmp.ui.datamodels.a) acceptTextState.getValue();
                String acceptTextColor;
                if (acceptTextData != null) {
                    acceptTextColor = acceptTextData.t.i.c;
                } else {
                    acceptTextColor = null;
                }
                if (acceptTextColor == null || acceptTextColor.length() == 0) {
                    acceptTextColor = null;
                }
                if (acceptTextColor == null) {
                    com.lansano.otpublishers.headless.cmp.ui.datamodels.a acceptTextFallback = (com.lansano.otpublishers.headless.cmp.ui.datamodels.a) acceptTextState.getValue();
                    if (acceptTextFallback != null) {
                        acceptTextColor = acceptTextFallback.j;
                    } else {
                        acceptTextColor = null;
                    }
                }
                com.moloco.sdk.internal.publisher.i0.x(acceptButton, acceptStyle, acceptBackground, acceptTextColor, acceptStyle.d, fragment.f);
                Button rejectButton = buttonBinding.l;
                com.lansano.otpublishers.headless.cmp.ui.uiproperty.c rejectStyle = layoutProperty.j;
                // The reject button's visibility depends only on the c flag, even when its text d
                // is empty.
                rejectButton.setVisibility(bannerData.c ? 0 : 8);
                rejectButton.setText(bannerData.d);
                // Reject colours mirror accept: background from the reject style's b then i, text
                // from its c then j.
                ObservableValue rejectBackgroundState = ((com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.b) buttonViewModelLazy.getValue()).d;
                com.lansano.otpublishers.headless.cmp.ui.datamodels.a rejectBackgroundData = (com.lansano.otpublishers.headless.cmp.ui.datamodels.a) rejectBackgroundState.getValue();
                String rejectBackground;
                if (rejectBackgroundData != null) {
                    rejectBackground = rejectBackgroundData.t.j.b;
                } else {
                    rejectBackground = null;
                }
                if (rejectBackground == null || rejectBackground.length() == 0) {
                    rejectBackground = null;
                }
                if (rejectBackground == null) {
                    com.lansano.otpublishers.headless.cmp.ui.datamodels.a rejectBackgroundFallback = (com.lansano.otpublishers.headless.cmp.ui.datamodels.a) rejectBackgroundState.getValue();
                    if (rejectBackgroundFallback != null) {
                        rejectBackground = rejectBackgroundFallback.i;
                    } else {
                        rejectBackground = null;
                    }
                }
                ObservableValue rejectTextState = ((com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.b) buttonViewModelLazy.getValue()).d;
                com.lansano.otpublishers.headless.cmp.ui.datamodels.a rejectTextData = (com.lansano.otpublishers.headless.cmp.ui.datamodels.a) rejectTextState.getValue();
                String rejectTextColor;
                if (rejectTextData != null) {
                    rejectTextColor = rejectTextData.t.j.c;
                } else {
                    rejectTextColor = null;
                }
                if (rejectTextColor == null || rejectTextColor.length() == 0) {
                    rejectTextColor = null;
                }
                if (rejectTextColor == null) {
                    com.lansano.otpublishers.headless.cmp.ui.datamodels.a rejectTextFallback = (com.lansano.otpublishers.headless.cmp.ui.datamodels.a) rejectTextState.getValue();
                    if (rejectTextFallback != null) {
                        rejectTextColor = rejectTextFallback.j;
                    } else {
                        rejectTextColor = null;
                    }
                }
                com.moloco.sdk.internal.publisher.i0.x(rejectButton, rejectStyle, rejectBackground, rejectTextColor, rejectStyle.d, fragment.f);
                com.lansano.otpublishers.headless.databinding.a settingsBinding = fragment.g().a;
                com.lansano.otpublishers.headless.cmp.ui.uiproperty.c settingsStyle = layoutProperty.k;
                Button settingsButton = settingsBinding.s;
                settingsButton.setText(settingsLabel);
                // The settings button and settings link are alternatives: e set shows the link, e
                // clear shows the button, and both need the n flag.
                settingsButton.setVisibility(showSettings && !settingsAsLink ? 0 : 8);
                ObservableValue settingsBackgroundState = ((com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.b) buttonViewModelLazy.getValue()).d;
                com.lansano.otpublishers.headless.cmp.ui.datamodels.a settingsBackgroundData = (com.lansano.otpublishers.headless.cmp.ui.datamodels.a) settingsBackgroundState.getValue();
                String settingsBackground;
                if (settingsBackgroundData != null) {
                    settingsBackground = settingsBackgroundData.t.k.b;
                } else {
                    settingsBackground = null;
                }
                if (settingsBackground == null || settingsBackground.length() == 0) {
                    settingsBackground = null;
                }
                if (settingsBackground == null) {
                    com.lansano.otpublishers.headless.cmp.ui.datamodels.a settingsBackgroundFallback = (com.lansano.otpublishers.headless.cmp.ui.datamodels.a) settingsBackgroundState.getValue();
                    if (settingsBackgroundFallback != null) {
                        settingsBackground = settingsBackgroundFallback.f;
                    } else {
                        settingsBackground = null;
                    }
                }
                // The settings button's text colour comes from the view model's c method rather
                // than from a fallback chain.
                String settingsTextColor = ((com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.b) buttonViewModelLazy.getValue()).c();
                ObservableValue settingsBorderState = ((com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.b) buttonViewModelLazy.getValue()).d;
                com.lansano.otpublishers.headless.cmp.ui.datamodels.a settingsBorderData = (com.lansano.otpublishers.headless.cmp.ui.datamodels.a) settingsBorderState.getValue();
                String settingsBorderColor;
                if (settingsBorderData != null) {
                    // Border colour tries the settings style's d value, then the general g value
                    // of the banner data.
                    settingsBorderColor = settingsBorderData.t.k.d;
                } else {
                    settingsBorderColor = null;
                }
                if (settingsBorderColor == null || settingsBorderColor.length() == 0) {
                    settingsBorderColor = null;
                }
                if (settingsBorderColor == null) {
                    com.lansano.otpublishers.headless.cmp.ui.datamodels.a settingsBorderFallback = (com.lansano.otpublishers.headless.cmp.ui.datamodels.a) settingsBorderState.getValue();
                    if (settingsBorderFallback != null) {
                        settingsBorderColor = settingsBorderFallback.g;
                    } else {
                        settingsBorderColor = null;
                    }
                }
                // Unlike accept and reject, the settings button passes the resolved border colour
                // instead of the style's own d value.
                com.moloco.sdk.internal.publisher.i0.x(settingsButton, settingsStyle, settingsBackground, settingsTextColor, settingsBorderColor, fragment.f);
                String settingsButtonRole = layoutProperty.t;
                ViewCompatHelper.setAccessibilityDelegate(settingsButton, new com.lansano.otpublishers.headless.cmp.ui.extensions.d(settingsButtonRole, 0));
                TextView settingsLink = settingsBinding.r;
                settingsLink.setText(settingsLabel);
                // When not shown as a link this uses hiddenVisibility, which is always GONE.
                settingsLink.setVisibility(showSettings && settingsAsLink ? 0 : hiddenVisibility);
                String settingsLinkColor = ((com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.b) buttonViewModelLazy.getValue()).c();
                OTConfiguration settingsConfiguration = fragment.f;
                com.lansano.otpublishers.headless.cmp.ui.uiproperty.e settingsFont = settingsStyle.a;
                // Font styling comes from the settings style's a property and the configuration; a
                // non-empty size string is then handed to kotlin.text.b.f.
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.x.x(settingsLink, settingsFont, settingsConfiguration);
                String fontSize = settingsFont.c;
                if (fontSize != null) {
                    if (fontSize.length() <= 0) {
                        fontSize = null;
                    }
                    if (fontSize != null) {
                        // A null result from b.f leaves the size unchanged; otherwise
                        // TextView.setTextSize treats the number as scaled pixels.
                        Number size = kotlin.text.b.f(fontSize);
                        if (size != null) {
                            settingsLink.setTextSize(size.floatValue());
                        }
                    }
                }
                // The link colour is the same view model c value as the button text and is parsed
                // only when non-empty.
                if (settingsLinkColor != null && settingsLinkColor.length() != 0) {
                    settingsLink.setTextColor(Color.parseColor(settingsLinkColor));
                }
                // The shared link style is applied last, then the content description from the
                // label and v, and the same role delegate as the settings button.
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.x.s(settingsLink, linkStyle);
                settingsLink.setContentDescription(com.lansano.otpublishers.headless.Internal.Helper.e.h(settingsLabel, layoutProperty.v));
                String settingsLinkRole = layoutProperty.t;
                ViewCompatHelper.setAccessibilityDelegate(settingsLink, new com.lansano.otpublishers.headless.cmp.ui.extensions.d(settingsLinkRole, 0));
                // Binding ends without returning anything else; all effects are on the fragment's
                // views.
                return Unit.INSTANCE;
            }
        }
    }
}
