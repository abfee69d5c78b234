// Stand-in for Minecraft's DamageSource: who dealt the damage.
package net.minecraft;

public record class_1282(class_1657 attacker) {}
