/* Stand-in for Minecraft 1.12.2 (host, see README): the attributes an entity has registered. */
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AbstractAttributeMap {
    private final Map<IAttribute, IAttributeInstance> map = new HashMap<>();

    public IAttributeInstance func_111151_a(IAttribute attribute) { return map.get(attribute); }

    public IAttributeInstance func_111150_b(IAttribute attribute) {
        // Duplicates are found by attribute object here; Minecraft compares attribute names.
        if (map.containsKey(attribute)) throw new IllegalArgumentException("Attribute is already registered!");
        IAttributeInstance instance = new IAttributeInstance(attribute);
        map.put(attribute, instance);
        return instance;
    }
}
