/*
 * Runs one staff use in a generated world and prints what it changed. The first argument names the
 * staff's core block and the optional second the block the cube is built from; both go through
 * block(), which exits on an id the registry does not know. main registers the mod, adds a cooking
 * recipe, fills and snapshots a region, has the player use the staff once, ticks until the shots
 * are done, then prints each changed position and every entity left.
 */
package example;

import com.melsato.staff.StaffMod;
import com.melsato.staff.registry.ModItems;
import com.melsato.staff.utils.StaffUniversalUtils;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;

/* The host's part: a player uses a staff at a 3x3x3 cube of the target block on a stone floor. */
public class StaffExample {

    public static void main(String[] args) {
        Block core = block(args[0]);
        // Without a second argument the cube uses Blocks.f_50069_, the same block as the floor.
        Block target = args.length > 1 ? block(args[1]) : Blocks.f_50069_;
        new StaffMod();
        ServerLevel level = new ServerLevel();
        // Gives an f_50094_ core, which selects RecipeType.f_44108_, one recipe to find: f_49992_
        // cooks to f_50058_.
        level.m_7465_().addRecipe(new AbstractCookingRecipe(RecipeType.f_44108_, Blocks.f_49992_.m_5456_(), new ItemStack(Blocks.f_50058_)) {});
        Map<BlockPos, BlockState> before = new LinkedHashMap<>();
        // The region is 13 by 6 by 15, 1170 positions: y -1 is floor, x -1..1, y 0..2, z 4..6 is
        // the cube, and the rest is Blocks.f_50016_.
        for (int x = -6; x <= 6; x++) {
            for (int y = -1; y <= 4; y++) {
                for (int z = -2; z <= 12; z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    level.m_46597_(pos, (y < 0 ? Blocks.f_50069_ : Math.abs(x) < 2 && y < 3 && z > 3 && z < 7 ? target : Blocks.f_50016_).m_49966_());
                    // The state is read back after setting, so the final != check compares against
                    // the exact objects the level holds.
                    before.put(pos, level.m_8055_(pos));
                }
            }
        }
        ServerPlayer player = new ServerPlayer(level);
        // looks at the floor under the middle of the cube
        player.m_7678_(0.5, 0, 0, 0, (float) Math.toDegrees(Math.atan2(1.62, 5.5)));
        ItemStack staff = new ItemStack(ModItems.STAFF.get());
        StaffUniversalUtils.setNormalBlockForStaff(staff, core.m_49966_());
        player.m_21008_(InteractionHand.MAIN_HAND, staff);
        System.out.println("use: " + ModItems.STAFF.get().m_7203_(level, player, InteractionHand.MAIN_HAND).getResult());
        List<Entity> shots = List.copyOf(level.getEntities());
        // Only entities present right after the use are waited for; the loop stops once all report
        // m_213877_, or after 60 ticks.
        for (int tick = 0; tick < 60 && shots.stream().anyMatch(shot -> !shot.m_213877_()); tick++) {
            level.tick();
        }
        before.forEach((pos, state) -> {
            if (level.m_8055_(pos) != state) {
                System.out.println(pos + ": " + state + " -> " + level.m_8055_(pos));
            }
        });
        for (Entity entity : level.getEntities()) {
            System.out.printf("%s at %.2f, %.2f, %.2f%n", entity.getClass().getSimpleName(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
        }
    }

    static Block block(String id) {
        Block block = BuiltInRegistries.f_256975_.m_7745_(new ResourceLocation(id));
        // The registry answers an unknown id with Blocks.f_50016_, so that block's own id is
        // rejected here as well.
        if (block == Blocks.f_50016_) {
            System.out.println("unknown block: " + id);
            System.exit(1);
        }
        return block;
    }
}
