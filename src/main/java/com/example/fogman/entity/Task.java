package com.example.fogman.entity;

/**
 * One thing an EntityPhantomPlayer can do. It runs from start() until isFinished(), with update()
 * each tick.
 */
public abstract class Task {
    protected final EntityPhantomPlayer npc;

    public Task(EntityPhantomPlayer npc) {
        this.npc = npc;
    }

    public abstract boolean shouldExecute();

    public abstract void start();

    public abstract void update();

    public abstract boolean isFinished();
}
