/*
 * Per-world saved flag for the blood moon, kept in the world's MapStorage under "fogman_bloodmoon"
 * and written to NBT as the boolean "active".
 */
package com.example.fogman.handler;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldSavedData;

/**
 * Whether a blood moon is on, saved with each world under "active".
 */
public class BloodMoonData extends WorldSavedData {
    private static final String DATA_NAME = "fogman_bloodmoon";

    public boolean isActive = false;

    public BloodMoonData() {
        super(DATA_NAME);
    }

    /**
     * The String constructor lets the storage create an instance by reflection when it loads saved
     * data.
     */
    public BloodMoonData(String name) {
        super(name);
    }

    public static BloodMoonData get(World world) {
        MapStorage storage = world.func_175693_T();
        // An instance that is already loaded or created is returned as it is, so all callers share
        // one object per storage.
        BloodMoonData data = (BloodMoonData) storage.func_75742_a(BloodMoonData.class, DATA_NAME);
        if (data == null) {
            data = new BloodMoonData();
            // Registering the new instance lets later calls find it. Its isActive starts as false.
            storage.func_75745_a(DATA_NAME, data);
        }
        return data;
    }

    @Override
    public void func_76184_a(NBTTagCompound nbt) {
        isActive = nbt.func_74767_n("active");
    }

    @Override
    public NBTTagCompound func_189551_b(NBTTagCompound compound) {
        compound.func_74757_a("active", isActive);
        return compound;
    }
}
