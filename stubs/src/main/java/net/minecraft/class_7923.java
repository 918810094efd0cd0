package net.minecraft;

/** Stand-in for Minecraft's Registries: a few dozen items and blocks named as in the game. */
public class class_7923 {
    public static final class_7922<class_1792> field_41178 = new class_7922<>();
    public static final class_7922<class_2248> field_41175 = new class_7922<>();

    static {
        // Each entry is an id, with "=Name" where the name is not the id's words capitalized; a
        // leading # makes it a block too, whose item has the same id and name.
        String entries = "#air #stone #cobblestone #dirt #grass_block #sand #glass #oak_log #oak_planks #obsidian"
                + " #tnt=TNT #spawner #beacon #shulker_box #diamond_ore #deepslate_diamond_ore"
                + " #diamond_block=Block_of_Diamond #gold_block=Block_of_Gold #iron_block=Block_of_Iron"
                + " #emerald_block=Block_of_Emerald diamond diamond_sword diamond_pickaxe diamond_helmet"
                + " diamond_chestplate diamond_leggings diamond_boots netherite_ingot netherite_sword"
                + " netherite_helmet netherite_chestplate netherite_leggings netherite_boots gold_ingot iron_ingot"
                + " emerald ender_pearl elytra totem_of_undying=Totem_of_Undying";
        for (String entry : entries.split(" ")) {
            String id = entry.replaceAll("^#|=.*", "");
            StringBuilder name = new StringBuilder();
            for (String word : id.split("_")) {
                name.append(name.isEmpty() ? "" : " ").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
            String shown = entry.contains("=") ? entry.substring(entry.indexOf('=') + 1).replace('_', ' ') : name.toString();
            // The name is fixed English here; in the game an item's name is translated into the
            // language in use.
            class_1792 item = new class_1792(shown);
            field_41178.add(id, item);
            if (entry.startsWith("#")) {
                field_41175.add(id, new class_2248(shown, item));
            }
        }
    }
}
