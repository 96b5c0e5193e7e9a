/*
 * Holds three captured values and a selector, and runs one of three blocks that each take three
 * arguments. Variant 1 replays a list of recorded operations into a separate group table, then
 * moves the group at an anchor from that table into the caller's writer. Variant 0 builds a
 * clickable modifier that uses a remembered interaction tracker. Any other variant remembers a
 * gesture input filter keyed on screen density and launches an effect with it. Variant 0 and the
 * default branch wrap their work in startGroup/endGroup pairs on the composer, and each pair must
 * stay balanced.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeBlockLambda extends ArityLambda implements TriFunction
{
    public final int variant;
    public final Object subject;
    public final Object option;
    public final Object payload;
    public ComposeBlockLambda(final int variant, final Object subject, final Object option, final Object payload) {
        // Declares arity 3, matching the three parameters of invoke.
        super(3);
        this.variant = variant;
        this.subject = subject;
        this.option = option;
        this.payload = payload;
    }
    
    @Override
    public final Object invoke(final Object first, final Object second, final Object third) {
        final int variant = this.variant;
        final Object payload = this.payload;
        final Object option = this.option;
        final Object subject = this.subject;
        final Token empty = ComposeConstants.EMPTY;
        switch (variant) {
            case 1: {
                final NodeApplier applier = (NodeApplier)first;
                final ArrayHolder writer = (ArrayHolder)second;
                final RememberTracker tracker = (RememberTracker)third;
                MiscUtils.checkNotNull(applier, writer, tracker);
                final GroupTable table = (GroupTable)subject;
                final ArrayList list = (ArrayList)payload;
                // Each recorded operation writes through a writer on the captured table, not
                // through the caller's writer; the finally block closes that writer even if an
                // operation throws.
                final ArrayHolder tableWriter = table.openWriter();
                try {
                    for (int size = list.size(), i = 0; i < size; ++i) {
                        ((TriFunction)list.get(i)).invoke(applier, tableWriter, tracker);
                    }
                }
                finally {
                    tableWriter.close();
                }
                // Only the first nested insert records the current end offset, measured back from
                // the end of the buffer as capacity minus gapStart minus gapLength; later inserts
                // only raise insertCount. For example, capacity 100, gapStart 40 and gapLength 30
                // pushes 30.
                if (writer.insertCount++ == 0) {
                    writer.savedEnds.push(writer.capacity() - writer.gapStart - writer.gapLength);
                }
                final NullableInt anchor = (NullableInt)option;
                anchor.getClass();
                // An anchor is resolved only when no writer is active on the source table.
                if (table.writerActive) {
                    ResultUtils.fail("Use active SlotWriter to determine anchor location instead");
                    throw null;
                }
                // If the anchor has a value, that group is moved into the caller's writer and the
                // insert is ended. If it has none, the removed-group error is raised and null is
                // returned.
                if (anchor.hasValue()) {
                    writer.moveFrom(table, anchor.value);
                    writer.endInsert();
                    return Unit.INSTANCE;
                }
                ReportHelper.raiseError("Anchor refers to a group that was removed");
                return null;
            }
            case 0: {
                final ModifierChain modifier = (ModifierChain)first;
                final GroupComposer composer = (GroupComposer)second;
                ((Number)third).intValue();
                modifier.getClass();
                composer.startGroup(-756081143);
                final IndicationStyle indication = (IndicationStyle)composer.consume(IndicationLocals.LOCAL);
                composer.startGroup(-492369756);
                Object remembered;
                // The tracker is created once, when the remembered slot still holds the EMPTY
                // token, and the same instance is reused on later runs.
                if ((remembered = composer.rememberedValue()) == empty) {
                    remembered = new InteractionTracker();
                    composer.updateRememberedValue(remembered);
                }
                composer.endGroup(false);
                final InteractionTracker interactions = (InteractionTracker)remembered;
                final String label = (String)subject;
                final SemanticRole role = (SemanticRole)option;
                final Function0 onClick = (Function0)payload;
                // Built on EmptyModifier with enabled fixed to true, using the captured label,
                // role and click action.
                final ModifierChain result = ResultUtils.clickable(EmptyModifier.INSTANCE, interactions, indication, true, label, role, onClick);
                composer.endGroup(false);
                return result;
            }
            default: {
                final ModifierChain modifier = (ModifierChain)first;
                final GroupComposer composer = (GroupComposer)second;
                ((Number)third).intValue();
                modifier.getClass();
                composer.startGroup(1175567217);
                final ScreenDensity density = (ScreenDensity)composer.consume(ComposableFactory.screenDensity);
                final ViewSettings settings = (ViewSettings)composer.consume(ComposableFactory.viewSettings);
                composer.startGroup(1157296644);
                // The filter is rebuilt when the density changes or when nothing has been
                // remembered yet. A change in settings alone does not rebuild it.
                final boolean changed = composer.changed(density);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new GestureInputFilter(settings, density);
                    composer.updateRememberedValue(remembered);
                }
                composer.endGroup(false);
                final Boolean extraKey = (Boolean)option;
                final Function2 block = (Function2)payload;
                final GestureInputFilter filter = (GestureInputFilter)remembered;
                // The filter, the captured subject and the boolean are passed as the effect's
                // keys, together with a runner that wraps the filter and the captured block.
                Effects.launchEffect(filter, subject, extraKey, new GestureBlockRunner(filter, block, null, 1), composer);
                composer.endGroup(false);
                return filter;
            }
        }
    }
}
