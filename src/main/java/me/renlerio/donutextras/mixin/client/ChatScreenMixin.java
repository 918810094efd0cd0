package me.renlerio.donutextras.mixin.client;

import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1792;
import net.minecraft.class_342;
import net.minecraft.class_4717;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_4717.class)
public abstract class ChatScreenMixin {
	@Shadow private @Nullable CompletableFuture<Suggestions> field_21611;

	@Shadow @Final private class_342 field_21599;

	/**
	 * This runs before the suggestion refresh and replaces the suggestions future, so auction
	 * commands list item names instead of the normal command completions.
	 */
	@Inject(method = "method_23920", at = @At("HEAD"))
	private void suggestItemNames(boolean narrateFirstSuggestion, CallbackInfo ci) {
		// Get current chat input
		String input = this.field_21599.method_1882();

		// If the command has no argument yet, exit
		if (!input.startsWith("/ah ") && !input.startsWith("/auction ")) return;

		// The suggestions replace everything after the first space, the whole argument
		int argumentStart = input.indexOf(' ') + 1;

		// Create builder for suggestions
		SuggestionsBuilder builder = new SuggestionsBuilder(input, argumentStart);

		// Every registered item is scanned on each refresh, so the cost grows with the size of the
		// registry.
		List<class_1792> allItems = class_7923.field_41178.method_10220().toList();

		// The filter uses everything after the first space, so with several words, such as "/ah
		// diamond sw", the text "diamond sw" is matched, and the suggestions replace all of it.
		int firstSpace = input.indexOf(' ');

		String arg;
		if (firstSpace != -1 && (firstSpace + 1) < input.length()) {
			arg = input.substring(firstSpace + 1).toLowerCase();
		} else {
			arg = "";
		}

		// Get all items that contain the argument
		List<String> showingItems = allItems.stream().map((item) -> item.method_7848().getString()).filter((itemText) -> itemText.toLowerCase().contains(arg)).toList();

		// Matching is by substring on the display name, so an empty argument suggests every item.
		showingItems.forEach(builder::suggest);

		// Set field to the right set of suggestions
		Suggestions newSuggestions = builder.build();
		this.field_21611 = CompletableFuture.completedFuture(newSuggestions);
	}
}
