/* Stand-in for Minecraft 1.12.2 (host, see README): health, attributes, damage, death, held item and the living update. */
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class EntityLivingBase extends Entity {
    private final AbstractAttributeMap attributes = new AbstractAttributeMap();
    private float health;
    private EntityLivingBase revengeTarget;
    private ItemStack mainHand = ItemStack.field_190927_a;
    public float field_70759_as;
    public int field_70725_aQ;

    public EntityLivingBase(World world) {
        super(world);
        func_110147_ax();
        func_70606_j(func_110138_aP());
    }

    @Override
    protected void func_70088_a() {
    }

    protected void func_110147_ax() {
        attributes.func_111150_b(SharedMonsterAttributes.field_111267_a);
        attributes.func_111150_b(SharedMonsterAttributes.field_111263_d);
    }

    public AbstractAttributeMap func_110140_aT() { return attributes; }

    public IAttributeInstance func_110148_a(IAttribute attribute) { return attributes.func_111151_a(attribute); }

    public float func_110143_aJ() { return health; }

    public float func_110138_aP() { return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e(); }

    public void func_70606_j(float value) { health = Math.max(0.0F, Math.min(value, func_110138_aP())); }

    /** attackEntityFrom: remembers a living attacker, takes the damage, dies at zero health. */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (field_70170_p.field_72995_K || health <= 0.0F) return false;
        if (source.func_76346_g() instanceof EntityLivingBase) func_70604_c((EntityLivingBase) source.func_76346_g());
        func_70606_j(health - amount);
        if (health <= 0.0F) func_70645_a(source);
        return true;
    }

    /** onDeath: posts the death event; the entity is removed when its dying ends (func_70609_aI). */
    public void func_70645_a(DamageSource source) {
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
    }

    /** onDeathUpdate: a living thing with no health is flagged dead on its 20th tick of dying. */
    protected void func_70609_aI() {
        if (++field_70725_aQ == 20) func_70106_y();
    }

    public void func_70604_c(EntityLivingBase target) { revengeTarget = target; }

    public EntityLivingBase func_70643_av() { return revengeTarget; }

    public boolean func_70652_k(Entity target) { return false; }

    public ItemStack func_184614_ca() { return mainHand; }

    public void func_184611_a(EnumHand hand, ItemStack stack) {
        if (hand == EnumHand.MAIN_HAND) mainHand = stack;
    }

    public EnumHand func_184600_cs() { return EnumHand.MAIN_HAND; }

    /** onUpdate: Forge's living update event first; a cancelled one skips the tick. */
    @Override
    public void func_70071_h_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) return;
        super.func_70071_h_();
        if (health <= 0.0F) func_70609_aI();
        func_70636_d();
    }

    public void func_70636_d() {
    }
}
