/*
 * Lets the user drag the auction HUD to a new position. Each render draws a preview with
 * CountdownHud.renderDummy at the configured coordinates and stores its bounds in box. A left
 * click inside box starts a drag, drag events move the configured coordinates, a button release
 * ends the drag and closing the screen saves the config. After each render and each drag step the
 * coordinates are clamped to the window.
 */
package me.renlerio.donutextras.auctions;

import me.renlerio.donutextras.config.DonutExtrasConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1041;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class AuctionHudMoverScreen extends class_437 {

    private boolean dragging = false;
    private int dragOffsetX, dragOffsetY;
    /**
     * Set by the first render; the click and drag handlers read it, so they depend on a render
     * having happened first.
     */
    private AuctionBox box;

    public AuctionHudMoverScreen(class_2561 title) {
        super(title);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);

        box = CountdownHud.renderDummy(context, DonutExtrasConfig.HANDLER.instance().auctionHudX, DonutExtrasConfig.HANDLER.instance().auctionHudY);

        checkOffScreen();
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (button == GLFW.GLFW_MOUSE_BUTTON_LEFT && isMouseOverBox(mouseX, mouseY)) {
            dragging = true;
            // Offset of the grab point from the HUD origin. For example, a mouse at 100 with
            // auctionHudX 80 gives 20, so the box moves with the cursor instead of jumping to it.
            dragOffsetX = (int) mouseX - DonutExtrasConfig.HANDLER.instance().auctionHudX;
            dragOffsetY = (int) mouseY - DonutExtrasConfig.HANDLER.instance().auctionHudY;
            return true;
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        if (dragging) {
            // Continuing the example, dragging to 150 sets auctionHudX to 130. Drags only change
            // the config instance in memory.
            DonutExtrasConfig.HANDLER.instance().auctionHudX = (int) mouseX - dragOffsetX;
            DonutExtrasConfig.HANDLER.instance().auctionHudY = (int) mouseY - dragOffsetY;
            checkOffScreen();
            return true;
        }
        return super.method_25403(mouseX, mouseY, button, deltaX, deltaY);
    }

    @Override
    public void method_25419() {
        // Persists the dragged position before the screen closes.
        DonutExtrasConfig.HANDLER.save();
        super.method_25419();
    }

    // Keeps the HUD box inside the visible window area
    private void checkOffScreen(){
        // The lower bound of 3 matches the 3-pixel background margin drawn at x-3, which keeps
        // that edge at 0 or more. The upper bound is applied second, so it wins when the window is
        // narrower than the box. For example, width 427 with a box width of 123 limits x to
        // 3..304.
        class_1041 window = class_310.method_1551().method_22683();

        DonutExtrasConfig.HANDLER.instance().auctionHudX = Math.max(3, DonutExtrasConfig.HANDLER.instance().auctionHudX);
        DonutExtrasConfig.HANDLER.instance().auctionHudX = Math.min(window.method_4486() - box.width(), DonutExtrasConfig.HANDLER.instance().auctionHudX);

        DonutExtrasConfig.HANDLER.instance().auctionHudY = Math.max(3, DonutExtrasConfig.HANDLER.instance().auctionHudY);
        DonutExtrasConfig.HANDLER.instance().auctionHudY = Math.min(window.method_4502() - box.height(), DonutExtrasConfig.HANDLER.instance().auctionHudY);
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        // Cleared on the release of any button, not only the left one.
        dragging = false;
        return super.method_25406(mouseX, mouseY, button);
    }

    private boolean isMouseOverBox(double mouseX, double mouseY) {
        // Inclusive on all edges. box starts at the background corner, so the 3-pixel margin can
        // be grabbed too.
        return mouseX >= box.x() && mouseX <= box.x() + box.width() &&
                mouseY >= box.y() && mouseY <= box.y() + box.height();
    }
}
