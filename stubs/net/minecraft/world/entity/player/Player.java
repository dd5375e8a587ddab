// Stand-in, not the game.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();

    protected Player(Level level) { super(EntityType.PLAYER, level); }

    public Abilities m_150110_() { return abilities; }

    @Override
    protected float eyeHeight() { return 1.62F; }

    public void attack(Entity target) {
        if (!target.m_7313_(this)) { target.m_6469_(m_269291_().playerAttack(this), 1.0F); }
    }
}
