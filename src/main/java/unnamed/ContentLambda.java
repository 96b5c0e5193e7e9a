/*
 * Composable lambda that emits one layout node using a top-start box measure policy. It computes a
 * size from the local density, alpha and packed size, and builds a modifier from it. It creates
 * the node or reuses the existing one, then sets the measure policy, density, layout direction and
 * context info on it. Last, it runs the modifier's wrapped content and then the caller's content
 * inside nested replaceable groups. The changed bitmask from construction is sliced and passed on
 * as change flags for the inner calls.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda extends ComposableLambdaBase implements Function2 {
    public final Modifier modifier;
    public final Alignment alignment;
    public final long contentScale;
    public final float alpha;
    public final int changed;
    public final ComposableContent content;

    public ContentLambda(Modifier modifier, Alignment alignment, long contentScale, float alpha, int changed, ComposableContent content) {
        super(2);
        this.modifier = modifier;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.changed = changed;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer contentBlock = (Composer) obj;
        // The low bits of the change argument are masked with 11. A result of 2 means no parameter
        // changed; for example, 2 & 11 = 2 lets a skipping composer jump to the group end, while 3
        // & 11 = 3 always recomposes.
        if ((((Number) obj2).intValue() & 11) == 2) {
            if (contentBlock.skipping()) {
                contentBlock.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        TaggedHolder taggedHolder = (TaggedHolder) contentBlock.consume(CompositionLocals.LocalDensity);
        // These bits of the constructor's changed mask are passed on as computeSize's own change
        // flags; for example, changed = 0x80 gives (0x80 >> 6) & 14 = 2.
        int id = ((this.changed >> 6) & 14);
        long crop = TextUtils.computeSize(this.contentScale, taggedHolder, this.alpha, contentBlock, id);
        Modifier then = ModifierUtils.create(TextUtils.wrapWidth(TextUtils.layoutText(this.modifier, this.alignment, crop, null, 0.0f), false, ModifierBlocks.Unspecified), Unit.INSTANCE, new ConstraintInfo(2, null, 4));
        contentBlock.startReplaceableGroup(733328855);
        MeasurePolicy rememberBoxMeasurePolicy = BoxUtils.rememberBoxMeasurePolicy(Alignments.TopStart, true, contentBlock);
        contentBlock.startReplaceableGroup(-1323940314);
        Density density = (Density) contentBlock.consume(ComposableFactory.LocalDensity);
        LayoutDirection layoutDirection = (LayoutDirection) contentBlock.consume(ComposableFactory.LocalLayoutDirection);
        ContextInfo info = (ContextInfo) contentBlock.consume(ComposableFactory.LocalContextInfo);
        DefaultValueFactory defaultValueFactory = LayoutNodeProperties.Constructor;
        ComposableContent contentBlock2 = Preconditions3.wrap(then);
        contentBlock.endReplaceableGroup();
        // In insert mode a fresh node comes from the layout node factory. Otherwise the node
        // already at this slot is reused, and the setters below only update its values.
        if (contentBlock.inserting) {
            contentBlock.createNode(defaultValueFactory);
        } else {
            contentBlock.useNode();
        }
        contentBlock.reusing = false;
        // These setters target the current node, so they must run after createNode or useNode and
        // before endNode.
        Preconditions2.set(contentBlock, rememberBoxMeasurePolicy, LayoutNodeProperties.SetMeasurePolicy);
        Preconditions2.set(contentBlock, density, LayoutNodeProperties.SetDensity);
        Preconditions2.set(contentBlock, layoutDirection, LayoutNodeProperties.SetLayoutDirection);
        Preconditions2.set(contentBlock, info, LayoutNodeProperties.SetContextInfo);
        contentBlock.endNode();
        // The modifier's content runs with a scope over this composer and change flags of 0.
        contentBlock2.invoke(new ComposerScope(contentBlock), contentBlock, Integer.valueOf(0));
        contentBlock.startReplaceableGroup(2058660585);
        contentBlock.startReplaceableGroup(-2137368960);
        contentBlock.startReplaceableGroup(1539610176);
        // A second slice of the changed mask, for the caller's content; for example, changed = 1
        // << 19 gives (0x80000 >> 18) & 14 = 2.
        id = (this.changed >> 18) & 14;
        this.content.invoke(contentBlock, Integer.valueOf(id));
        contentBlock.endGroup(false);
        ListUtils.setup(contentBlock, false, false, true, false);
        contentBlock.endGroup(false);
        return Unit.INSTANCE;
    }
}
