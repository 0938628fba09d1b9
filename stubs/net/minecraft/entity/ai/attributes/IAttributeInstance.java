/* Stand-in for Minecraft 1.12.2 (host, see README): one attribute's value on one entity (no modifiers). */
package net.minecraft.entity.ai.attributes;

public class IAttributeInstance {
    private double base;

    public IAttributeInstance(IAttribute attribute) { this.base = attribute.defaultValue; }

    public void func_111128_a(double value) { base = value; }

    public double func_111126_e() { return base; }
}
