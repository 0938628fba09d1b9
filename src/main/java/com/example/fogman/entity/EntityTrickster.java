/*
 * A player-sized creature that carries two synced values, a skin name and a watching flag, and
 * runs trickster AI tasks alongside wander, watch-closest and look-idle tasks. func_184651_r fills
 * the two task lists by priority, and func_110147_ax makes sure four shared attributes exist
 * before giving them values. func_70088_a registers the synced defaults, which the NBT methods and
 * the watching getter and setter then read or change. Only the skin name is saved to NBT, under
 * "skin"; the watching flag is not.
 */
package com.example.fogman.entity;

import com.example.fogman.entity.ai.trickster.ai.AIBuildStructure;
import com.example.fogman.entity.ai.trickster.ai.AIFleeFromPlayer;
import com.example.fogman.entity.ai.trickster.ai.AIHideAndObserve;
import com.example.fogman.entity.ai.trickster.ai.AIPlaceTraps;
import com.example.fogman.entity.ai.trickster.ai.AIReplaceTorchesWithAir;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public class EntityTrickster extends EntityCreature {
    // Назначаем DataParameter для синхронизации данных между сервером и клиентом
    private static final DataParameter<String> SKIN = EntityDataManager.func_187226_a(EntityTrickster.class, DataSerializers.field_187194_d);
    private static final DataParameter<Boolean> IS_WATCHING = EntityDataManager.func_187226_a(EntityTrickster.class, DataSerializers.field_187198_h);

    public EntityTrickster(World world) {
        super(world);
        this.func_70105_a(0.6F, 1.8F);
        this.field_70728_aV = 0;
        this.field_70178_ae = true;
    }

    @Override
    protected void func_184651_r() {
        // Базовые AI
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new AIFleeFromPlayer(this, 1.2));
        this.field_70714_bg.func_75776_a(2, new AIHideAndObserve(this, 1.0));
        this.field_70714_bg.func_75776_a(3, new AIPlaceTraps(this, 20));
        this.field_70714_bg.func_75776_a(4, new AIReplaceTorchesWithAir(this, 30));
        this.field_70714_bg.func_75776_a(5, new AIBuildStructure(this, 100));
        this.field_70714_bg.func_75776_a(6, new EntityAIWander(this, 0.8));
        this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));

        // Если атаковали — защита
        this.field_70715_bh.func_75776_a(0, new EntityAIHurtByTarget(this, false));
        this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget<>(this, EntityPlayer.class, true));
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();

        // Регистрируем атрибуты, если их ещё нет
        if (this.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111267_a) == null) {
            this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111267_a);
        }
        if (this.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111263_d) == null) {
            this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111263_d);
        }
        if (this.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111264_e) == null) {
            this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
        }
        if (this.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111265_b) == null) {
            this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b);
        }

        // Устанавливаем значения атрибутов
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.35);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32.0);
    }

    @Override
    protected void func_70088_a() {
        // super runs first so the base entity's data parameters are registered before SKIN and
        // IS_WATCHING.
        super.func_70088_a();
        // Добавляем наши параметры
        this.field_70180_af.func_187214_a(SKIN, "default");
        // Добавляем параметр для слежения
        this.field_70180_af.func_187214_a(IS_WATCHING, false);
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // При уроне от игрока — запоминаем обидчика
        if (source.func_76346_g() instanceof EntityPlayer && !this.field_70170_p.field_72995_K) {
            if (source.func_76346_g() instanceof EntityLivingBase) {
                this.func_70604_c((EntityLivingBase) source.func_76346_g());
            }
        }
        // The result of super is returned unchanged.
        return super.func_70097_a(source, amount);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        // When the tag lacks "skin", the synced value keeps its registered default "default".
        if (compound.func_74764_b("skin")) {
            this.field_70180_af.func_187227_b(SKIN, compound.func_74779_i("skin"));
        }
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        // Written on every save, so a reloaded trickster keeps its skin name.
        compound.func_74778_a("skin", this.field_70180_af.func_187225_a(SKIN));
    }

    @Override
    protected SoundEvent func_184639_G() {
        return SoundEvents.field_187802_ec;
    }

    // Метод для отправки сообщений в чат
    public void sendChatMessage(String msg) {
        // Messages go out only when the world's field_72995_K flag is unset; otherwise the call
        // does nothing.
        if (!this.field_70170_p.field_72995_K) {
            this.field_70170_p.func_73046_m().func_184103_al().func_148539_a(new TextComponentString(msg));
        }
    }

    // --- Геттер и сеттер для слежения ---
    public boolean isWatching() {
        // Reads the synced value, so it reflects whatever was last set through setWatching.
        return this.field_70180_af.func_187225_a(IS_WATCHING);
    }

    public void setWatching(boolean watching) {
        // Stored only in the data manager and not in NBT, so after a reload it returns to the
        // default false.
        this.field_70180_af.func_187227_b(IS_WATCHING, watching);
    }
}
