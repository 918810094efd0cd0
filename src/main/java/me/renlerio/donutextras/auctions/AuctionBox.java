/*
 * Screen rectangle of the drawn auction HUD, used for mouse hit tests.
 */
package me.renlerio.donutextras.auctions;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public record AuctionBox(int x, int y, int width, int height) {
}
