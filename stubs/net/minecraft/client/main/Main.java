// Stand-in for the game and Fabric Loader: starts the mod through the entrypoints in fabric.mod.json,
// then plays one short round, one right-click per hold time (in ticks) on the command line.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rendadex.voltspear.client.VoltspearAnimationState;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_332;
import net.minecraft.class_5321;
import net.minecraft.class_746;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9334;

public class Main {
    /**
     * Unlike the game's Main, which starts the client, this runs the mod through a scripted round
     * and prints what happens.
     */
    public static void main(String[] args) throws Exception {
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info"); // the game logs at info; mvn -q sets error
        // Fabric Loader's part: every "main" entrypoint, then every "client" one.
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("entrypoints");
        // Only plain class-name strings work here; Fabric Loader also accepts entries written as
        // objects with a value and an adapter.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }

        // The game's part.
        FabricItemGroupEntries combat = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).listeners.forEach(listener -> listener.modifyEntries(combat));
        class_1792 spear = class_7923.field_41178.entries().get(
                class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("voltspear", "voltspear")));
        System.out.println("voltspear:voltspear registered, durability " + spear.settings.maxDamage
                + (combat.items.contains(spear) ? ", in the Combat tab" : ", not in the Combat tab"));
        spear.settings.attributeModifiers.modifiers().forEach(entry -> System.out.printf("  %+.1f %s%n", entry.modifier().amount(), entry.attribute()));

        class_3218 server = new class_3218();
        class_1937 client = new class_1937(true);
        class_746 player = new class_746();
        player.mainHand = new class_1799(spear);
        class_310.method_1551().field_1724 = player;
        Map<String, class_1309> entities = new LinkedHashMap<>();
        entities.put("player at 0, looking along +z", player);
        entities.put("mob 2 ahead", class_1309.at(0, 2));
        entities.put("mob 3.5 ahead, to the side", class_1309.at(0.8, 3.5));
        entities.put("mob 3 behind", class_1309.at(0, -3));
        entities.put("mob 8 ahead", class_1309.at(0, 8));
        server.entities.addAll(entities.values());
        Runnable clientTick = () -> ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(class_310.method_1551()));

        for (String arg : args) {
            int hold = Integer.parseInt(arg);
            class_1799 stack = player.method_5998(class_1268.field_5808);
            System.out.println("\nhold " + hold + " ticks: right-click -> " + spear.method_7836(server, player, class_1268.field_5808));
            player.swinging = false;
            client.sounds.clear();
            server.sounds.clear();
            server.particles.clear();
            List<int[]> hud = new ArrayList<>();
            for (int tick = 1; tick <= hold; tick++) {
                if (player.method_6115()) {
                    spear.method_7852(server, player, stack, player.itemUseTimeLeft--);
                }
                // The game's player ticks its cooldowns itself; here they are counted down by hand
                // and may go below zero.
                player.cooldowns.ticksLeft.replaceAll((item, ticks) -> ticks - 1);
                clientTick.run();
                class_332 drawContext = new class_332();
                HudRenderCallback.EVENT.listeners.forEach(listener -> listener.onHudRender(drawContext, null));
                hud = drawContext.fills;
            }
            System.out.println("  charge dust: " + server.particles.size() + " particles"
                    + (server.particles.isEmpty() ? "" : ", the last " + server.particles.get(server.particles.size() - 1)));
            System.out.println("  glint after the last tick: " + stack.components.get(class_9334.field_49641));
            System.out.println("  HUD on the last tick: " + hud.stream().map(f -> String.format("[x %d-%d, y %d-%d, colour %08X]", f[0], f[2], f[1], f[3], f[4])).toList());

            if (player.method_6115()) {
                int left = player.itemUseTimeLeft;
                // The game calls the release method while the item is still active and clears it
                // afterwards; here it is cleared first.
                player.activeItem = null;
                server.particles.clear();
                // Both sides run the release, as the game does when use stops.
                spear.method_7840(stack, client, player, left);
                spear.method_7840(stack, server, player, left);
                clientTick.run();
                System.out.println("  released: glint flag " + (stack.components.containsKey(class_9334.field_49641) ? "still set" : "removed")
                        + "; sounds on the client " + client.sounds + ", on the server " + server.sounds
                        + "; arm " + (player.swinging ? "swung" : "not swung") + "; dash particles: " + server.particles.size());
                entities.forEach((name, entity) -> System.out.printf("  %s: health %.1f, velocity %s%n", name, entity.health, entity.velocity));
                System.out.printf("  thrust progress: %.2f%n", VoltspearAnimationState.getAnimationProgress());
            }
            System.out.println("  cooldown: " + (player.method_7357().method_7904(stack)
                    ? "on, " + player.cooldowns.ticksLeft.get(spear) + " ticks left" : "off"));
        }
    }
}
