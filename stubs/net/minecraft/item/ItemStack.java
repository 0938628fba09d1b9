/* Stand-in for Minecraft 1.12.2 (host, see README): a count of one item. */
package net.minecraft.item;

public class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack(null, 0);
    private final Item item;
    private int count;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean func_190926_b() { return item == null || count <= 0; }

    public int func_190916_E() { return count; }

    /** splitStack: takes up to n off this stack. */
    public ItemStack func_77979_a(int n) {
        int taken = Math.min(n, count);
        count -= taken;
        return new ItemStack(item, taken);
    }
}
