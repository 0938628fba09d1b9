/* Stand-in for Minecraft 1.12.2 (host, see README): a named player with a game mode, its tick events, item drop and respawn. */
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class EntityPlayer extends EntityLivingBase {
    private final String name;
    protected GameType gameType = GameType.SURVIVAL;

    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
    }

    @Override
    public String func_70005_c_() { return name; }

    public boolean func_184812_l_() { return gameType == GameType.CREATIVE; }

    public boolean func_175149_v() { return gameType == GameType.SPECTATOR; }

    @Override
    public void func_70071_h_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.func_70071_h_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    /** dropItem: throws the held stack, all of it or one, into the world. */
    public EntityItem func_71040_bB(boolean dropAll) {
        ItemStack held = func_184614_ca();
        if (held.func_190926_b()) return null;
        ItemStack dropped = dropAll ? held : held.func_77979_a(1);
        if (dropAll || held.func_190926_b()) func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + func_70047_e() - 0.3D, field_70161_v, dropped);
        field_70170_p.func_72838_d(item);
        return item;
    }

    /** A player who dies comes back at the world spawn with full health, in place of the respawn screen. */
    @Override
    public void func_70645_a(DamageSource source) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
        func_70606_j(func_110138_aP());
        BlockPos spawn = field_70170_p.func_175694_M();
        func_70107_b(spawn.func_177958_n() + 0.5D, spawn.func_177956_o(), spawn.func_177952_p() + 0.5D);
    }
}
