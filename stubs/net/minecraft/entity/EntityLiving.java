/* Stand-in for Minecraft 1.12.2 (host, see README): AI task lists, look helper, navigator and attack target. */
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityLookHelper;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
    public final EntityAITasks field_70714_bg = new EntityAITasks();
    public final EntityAITasks field_70715_bh = new EntityAITasks();
    private final EntityLookHelper lookHelper = new EntityLookHelper(this);
    private final PathNavigate navigator = new PathNavigate(this);
    private EntityLivingBase attackTarget;
    protected int field_70728_aV;

    public EntityLiving(World world) {
        super(world);
        if (world != null && !world.field_72995_K) func_184651_r();
    }

    protected void func_184651_r() {
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b);
    }

    public EntityLookHelper func_70671_ap() { return lookHelper; }

    public PathNavigate func_70661_as() { return navigator; }

    public void func_70624_b(EntityLivingBase target) { attackTarget = target; }

    public EntityLivingBase func_70638_az() { return attackTarget; }

    protected SoundEvent func_184639_G() { return null; }

    /** onLivingUpdate on the server: target tasks, tasks, movement, look. */
    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (field_70170_p.field_72995_K) return;
        // Runs only target tasks, tasks, navigator and look helper; Minecraft's update also checks
        // despawning and runs sensing, the move helper and the jump helper here.
        field_70715_bh.func_75774_a();
        field_70714_bg.func_75774_a();
        navigator.func_75501_e();
        lookHelper.func_75649_a();
    }
}
