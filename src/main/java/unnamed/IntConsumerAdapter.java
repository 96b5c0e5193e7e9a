/*
 * Forwards each int to the owner's player through sendRendererMessage(1, 19, value).
 */
package unnamed;

import java.util.function.IntConsumer;

public final class IntConsumerAdapter implements IntConsumer {
    public final PlayerListener owner;

    public IntConsumerAdapter(PlayerListener owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(int value) {
        PlayerCore player = this.owner.player;
        // Values are dropped once the player is released.
        if (player.released) return;
        player.sendRendererMessage(1, 19, value);
    }
}
