/* Stand-in for Minecraft 1.12.2 (host, see README): a priority list of AI goals, run each tick. */
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class EntityAITasks {
    public final Set<EntityAITaskEntry> field_75782_a = new LinkedHashSet<>();
    private final Set<EntityAITaskEntry> running = new LinkedHashSet<>();

    public void func_75776_a(int priority, EntityAIBase task) { field_75782_a.add(new EntityAITaskEntry(priority, task)); }

    /**
     * onUpdateTasks: running goals that were removed or may not go on are reset; a goal starts when no
     * running goal of the same or higher priority shares its mutex bits, and stops lower ones that do;
     * then every running goal is updated.
     */
    public void func_75774_a() {
        running.removeIf(e -> {
            boolean stop = !field_75782_a.contains(e) || !e.field_75733_a.func_75253_b();
            if (stop) e.field_75733_a.func_75251_c();
            return stop;
        });
        for (EntityAITaskEntry entry : new ArrayList<>(field_75782_a)) {
            if (running.contains(entry) || blocked(entry) || !entry.field_75733_a.func_75250_a()) continue;
            running.removeIf(e -> {
                boolean stop = e.field_75731_b > entry.field_75731_b && (e.field_75733_a.func_75247_h() & entry.field_75733_a.func_75247_h()) != 0;
                if (stop) e.field_75733_a.func_75251_c();
                return stop;
            });
            entry.field_75733_a.func_75249_e();
            running.add(entry);
        }
        for (EntityAITaskEntry entry : new ArrayList<>(running)) entry.field_75733_a.func_75246_d();
    }

    private boolean blocked(EntityAITaskEntry entry) {
        for (EntityAITaskEntry e : running) {
            if (e.field_75731_b <= entry.field_75731_b && (e.field_75733_a.func_75247_h() & entry.field_75733_a.func_75247_h()) != 0) return true;
        }
        return false;
    }

    public static class EntityAITaskEntry {
        public final EntityAIBase field_75733_a;
        public final int field_75731_b;

        public EntityAITaskEntry(int priority, EntityAIBase task) {
            this.field_75731_b = priority;
            this.field_75733_a = task;
        }
    }
}
