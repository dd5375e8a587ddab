/*
 * JUnit tests that drive the mod through a small server level. Each test shapes terrain with fill
 * and wall, makes the player use a staff with a given core through use, ticks the level, then
 * inspects blocks, entities or saved tags. The static block constructs StaffMod before any
 * instance field is made, so registry objects resolve; each test gets its own level and player.
 * last() relies on getEntities() keeping spawn order, so it returns what the latest use spawned.
 */
package com.melsato.staff;

import static org.junit.jupiter.api.Assertions.*;

import com.melsato.staff.common.entities.*;
import com.melsato.staff.common.entities.projectile.invisible.*;
import com.melsato.staff.registry.*;
import com.melsato.staff.utils.StaffUniversalUtils;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;

import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

/* A stone floor at y = -1, the player at (0.5, 0, 0) facing +z. */
class StaffModTest {

    static {
        // Runs once when the class loads, before the fields below build a level and player that
        // use the registries.
        new StaffMod();
    }

    /**
     * JUnit makes a new instance per test method, so no blocks or entities carry over between
     * tests.
     */
    final ServerLevel level = new ServerLevel();
    final ServerPlayer player = new ServerPlayer(level);

    StaffModTest() {
        // Reaches 8 blocks in x and 12 in z around (0, -1, 4), so it lies under every position the
        // tests use.
        fill(0, -1, 4, 8, 0, 12, Blocks.f_50069_);
        // Tests that tilt the player put it back to these angles before the next use.
        player.m_7678_(0.5, 0, 0, 0, 0);
    }

    void fill(int x, int y, int z, int xSize, int ySize, int zSize, Block block) {
        BlockPos.m_121925_(new BlockPos(x, y, z), xSize, ySize, zSize).forEach(pos -> level.m_46597_(pos, block.m_49966_()));
    }

    void wall(int z, Block block) {
        // A wall one block deep at z, centred on (0, 1, z) and reaching one block out in x and y.
        fill(0, 1, z, 1, 1, 0, block);
    }

    Block block(int x, int y, int z) {
        return level.m_8055_(new BlockPos(x, y, z)).m_60734_();
    }

    static ItemStack staff(Block core) {
        ItemStack staff = new ItemStack(ModItems.STAFF.get());
        StaffUniversalUtils.setNormalBlockForStaff(staff, core.m_49966_());
        return staff;
    }

    /**
     * Reads through getCoreBlockState, so a non-staff or untagged stack shows as Blocks.f_50016_.
     */
    static Block core(ItemStack stack) {
        return StaffUniversalUtils.getCoreBlockState(stack).m_60734_();
    }

    /**
     * Puts a fresh staff in the main hand each call, replacing whatever was held; the result is
     * taken before any of the ticks run.
     */
    InteractionResult use(Block core, int ticks) {
        player.m_21008_(InteractionHand.MAIN_HAND, staff(core));
        InteractionResult result = ModItems.STAFF.get().m_7203_(level, player, InteractionHand.MAIN_HAND).getResult();
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
        return result;
    }

    Entity last() {
        return level.getEntities().get(level.getEntities().size() - 1);
    }

    <T extends Entity> T add(T entity, double y, double z) {
        entity.m_7678_(0.5, y, z, 0, 0);
        level.m_7967_(entity);
        return entity;
    }

    Beeper beeper(double y, double z) {
        return add(ModEntityTypes.BEEPER.get().m_20615_(level), y, z);
    }

    /**
     * Round-trips a tag through a fresh entity of the type: load into it, then save into an empty
     * tag.
     */
    CompoundTag reload(EntityType<?> type, CompoundTag tag) {
        Entity entity = type.m_20615_(level);
        entity.load(tag);
        return entity.save(new CompoundTag());
    }

    @Test
    void loadingTheModResolvesEveryRegistryObject() throws IllegalAccessException {
        for (Class<?> registry : List.of(ModBlocks.class, ModItems.class, ModBlockEntityTypes.class, ModEntityTypes.class, ModParticleTypes.class, ModMobEffects.class)) {
            for (Field field : registry.getFields()) {
                // RegistryObject fields must resolve and the DeferredRegister fields must be
                // non-null.
                assertNotNull(field.get(null) instanceof RegistryObject<?> object ? object.get() : field.get(null));
            }
        }
        // Eleven RegistryObject fields plus ENTITY_TYPES itself.
        assertEquals(11, ModEntityTypes.class.getFields().length - 1);
        // Looked up by "staff:signal_block", which ties MOD_ID and the registry name together.
        assertSame(ModBlocks.SIGNAL_BLOCK.get(), BuiltInRegistries.f_256975_.m_7745_(new ResourceLocation("staff:signal_block")));
    }

    @Test
    void coreBlockRoundTripsAndAnyOtherStackReadsAsAir() {
        assertSame(Blocks.f_50126_, core(staff(Blocks.f_50126_)));
        ItemStack notStaff = new ItemStack(Blocks.f_50069_);
        StaffUniversalUtils.setNormalBlockForStaff(notStaff, Blocks.f_50126_.m_49966_());
        // Three stacks that must read as Blocks.f_50016_: ItemStack.f_41583_, a non-staff stack
        // that does have the tag, and a staff with no core.
        for (ItemStack stack : List.of(ItemStack.f_41583_, notStaff, new ItemStack(ModItems.STAFF.get()))) {
            assertSame(Blocks.f_50016_, core(stack));
        }
    }

    @Test
    void eachCoreShootsItsOwnThingFromTheEye() {
        // Nine cores: six give their own entity class, and the three smelting cores give their
        // recipe type, read off the Smelting entity.
        Map.of(Blocks.f_50033_, CobwebHook.class, Blocks.f_50077_, StaffTnt.class, Blocks.f_50126_, IceBomb.class, Blocks.f_50453_, BoneMeal.class,
                Blocks.f_50330_, Signal.class, Blocks.f_50201_, Enchant.class, Blocks.f_50094_, RecipeType.f_44108_, Blocks.f_50620_, RecipeType.f_44109_,
                Blocks.f_50619_, RecipeType.f_44110_).forEach((core, expected) -> {
            assertEquals(InteractionResult.CONSUME, use(core, 0));
            assertSame(expected, last() instanceof Smelting smelting ? smelting.recipeType : last().getClass());
            // Every shot, invisible or not, starts within 0.11 of the player's m_20188_.
            assertEquals(player.m_20188_(), last().m_20186_(), 0.11);
        });
        // An f_50069_ core matches no branch: PASS and no new entity.
        assertEquals(InteractionResult.PASS, use(Blocks.f_50069_, 0));
        // Nine cores, nine entities, none removed since no tick ran, so the PASS use added
        // nothing.
        assertEquals(9, level.getEntities().size());
    }

    @Test
    void sneakingUseOnPlantsTheStaffWhoseCoreABlockItemSwapsAndWhichAnEmptyHandTakesBack() {
        ItemStack staff = staff(Blocks.f_50033_);
        player.m_21008_(InteractionHand.MAIN_HAND, staff);
        player.setShiftKeyDown(true);
        // Clicks the UP face of the floor block (2, -1, 2), so the staff lands one block above it.
        staff.m_41720_().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.f_82478_, Direction.UP, new BlockPos(2, -1, 2))));
        PlacedStaff placed = (PlacedStaff) last();
        // x and z are block centres and y 0.0 sits on the floor; the hand's staff is empty since
        // the planted one holds a copy.
        assertEquals(List.of(2.5, 0.0, 2.5, true), List.of(placed.m_20185_(), placed.m_20186_(), placed.m_20189_(), staff.m_41619_()));
        ItemStack held = new ItemStack(Blocks.f_50069_, 2);
        player.m_21008_(InteractionHand.MAIN_HAND, held);
        // Two interactions with a stack of two f_50069_ leave one, so only one item is taken
        // across both.
        placed.m_6096_(player, InteractionHand.MAIN_HAND);
        placed.m_6096_(player, InteractionHand.MAIN_HAND);
        assertEquals(1, held.m_41613_());
        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        // An empty hand takes the staff back: the entity is removed and the hand now holds a staff
        // whose core is f_50069_.
        placed.m_6096_(player, InteractionHand.MAIN_HAND);
        assertTrue(placed.m_213877_());
        assertSame(Blocks.f_50069_, core(player.m_21120_(InteractionHand.MAIN_HAND)));
    }

    @Test
    void entitiesKeepTheirDataThroughSaveAndLoad() {
        CompoundTag tag = new CompoundTag();
        // One tag feeds several types: Fuse and ExplosionRadius for Beeper, RecipeType for
        // Smelting, Item for PlacedStaff, BlockState for IceBomb and FakeBlock.
        tag.m_128376_("Fuse", (short) 5);
        tag.m_128344_("ExplosionRadius", (byte) 1);
        tag.m_128359_("RecipeType", "blasting");
        tag.m_128365_("Item", staff(Blocks.f_50126_).m_41739_(new CompoundTag()));
        tag.m_128365_("BlockState", NbtUtils.m_129202_(Blocks.f_50058_.m_49966_()));
        CompoundTag beeper = reload(ModEntityTypes.BEEPER.get(), tag);
        assertEquals(List.of((short) 5, (byte) 1), List.of(beeper.m_128448_("Fuse"), beeper.m_128445_("ExplosionRadius")));
        assertEquals("minecraft:glass", reload(ModEntityTypes.ICE_BOMB.get(), tag).m_128469_("BlockState").m_128461_("Name"));
        assertEquals("minecraft:glass", reload(ModEntityTypes.FAKE_BLOCK.get(), tag).m_128469_("BlockState").m_128461_("Name"));
        // With no BlockState in the tag, FakeBlock still saves one, so it has a default.
        assertEquals("minecraft:sand", reload(ModEntityTypes.FAKE_BLOCK.get(), new CompoundTag()).m_128469_("BlockState").m_128461_("Name"));
        assertEquals("blasting", reload(ModEntityTypes.SMELTING.get(), tag).m_128461_("RecipeType"));
        assertSame(Blocks.f_50126_, core(ItemStack.m_41712_(reload(ModEntityTypes.PLACED_STAFF.get(), tag).m_128469_("Item"))));
        // Stalagmite only has to load and save this tag without throwing.
        reload(ModEntityTypes.STALAGMITE.get(), tag);
    }

    @Test
    void cobwebHookSticksInTheWallAndGoesWhenTheStaffDoes() {
        wall(10, Blocks.f_50069_);
        // Three ticks are enough for the hook to cross the ten blocks to the wall.
        use(Blocks.f_50033_, 3);
        CobwebHook hook = player.getCobwebHook();
        assertTrue(hook.isInBlock());
        assertEquals(10.0, hook.m_20189_(), 0.01);
        assertEquals(2.0, hook.getLength(), 0.01);
        // A second use with the hook out removes it instead of firing, and the player's slot ends
        // up null.
        use(Blocks.f_50033_, 0);
        assertNull(player.getCobwebHook());
        // A third use fires a new hook; swapping the held staff to an f_50126_ core and ticking
        // once removes that hook.
        use(Blocks.f_50033_, 0);
        hook = player.getCobwebHook();
        use(Blocks.f_50126_, 1);
        assertTrue(hook.m_213877_());
    }

    @Test
    void iceBombFreezesWaterAndLavaAroundTheBlockItHitsAndEncasesAMob() {
        // Water at z 4 and f_49991_ at z 5 lie before the solid wall at z 6 that the bomb hits; 60
        // ticks give it time to land.
        wall(4, Blocks.f_49990_);
        wall(5, Blocks.f_49991_);
        wall(6, Blocks.f_50069_);
        use(Blocks.f_50126_, 60);
        // One block from each wall: (-1, 0, 4) became f_50126_, (1, 2, 5) became f_50080_, and the
        // hit block (0, 1, 6) became f_50126_.
        assertEquals(List.of(Blocks.f_50126_, Blocks.f_50080_, Blocks.f_50126_), List.of(block(-1, 0, 4), block(1, 2, 5), block(0, 1, 6)));
        wall(4, Blocks.f_50016_);
        // With the water cleared the bomb hits the Beeper at z 4 instead, and blocks above its
        // head and under its feet, (0, 3, 4) and (0, -1, 4), turn to f_50126_.
        beeper(1, 4);
        use(Blocks.f_50126_, 10);
        assertEquals(List.of(Blocks.f_50126_, Blocks.f_50126_), List.of(block(0, 3, 4), block(0, -1, 4)));
    }

    @Test
    void boneMealGrowsTheBlockItHitsElseSeagrassInTheWaterBeforeIt() {
        // A single f_50440_ at (0, 1, 4) in the shot's path; Blocks.GRASS must appear on top of
        // it.
        fill(0, 1, 4, 0, 0, 0, Blocks.f_50440_);
        use(Blocks.f_50453_, 60);
        assertSame(Blocks.GRASS, block(0, 2, 4));
        // The same spot becomes f_49990_ with a wall behind at z 5: the shot stops at the wall and
        // f_50037_ appears in the fluid block before it.
        fill(0, 1, 4, 0, 0, 0, Blocks.f_49990_);
        wall(5, Blocks.f_50069_);
        use(Blocks.f_50453_, 60);
        assertSame(Blocks.f_50037_, block(0, 1, 4));
    }

    @Test
    void signalLightsTheAirAroundItForTwoTicksAndHurtsEachTime() {
        wall(4, Blocks.f_50069_);
        use(Blocks.f_50330_, 0);
        // Ticks until the Signal itself reports m_213877_, however many ticks that takes.
        for (Entity signal = last(); !signal.m_213877_(); ) {
            level.tick();
        }
        // (0, 1, 3) is the air just in front of the wall at z 4; one more tick clears it.
        assertSame(ModBlocks.SIGNAL_BLOCK.get(), block(0, 1, 3));
        level.tick();
        assertSame(Blocks.f_50016_, block(0, 1, 3));
        wall(4, Blocks.f_50016_);
        Beeper mob = beeper(1, 4);
        // A second Signal, aimed along +z from eye level at z 0, is added by hand, so two signals
        // reach the mob at z 4 and it ends at 16.0F.
        add(new Signal(player, 0, 0, 1, level), player.m_20188_(), 0);
        use(Blocks.f_50330_, 30);
        assertEquals(16.0F, mob.m_21223_());
    }

    @Test
    void staffTntExplodesAtTheFirstWallItMeets() {
        wall(4, Blocks.f_50069_);
        use(Blocks.f_50077_, 0);
        StaffTnt tnt = (StaffTnt) last();
        // A core that spawns nothing just runs the 10 ticks, in which the TNT reaches the wall at
        // z 4 while its m_32100_ still reads above 60.
        use(Blocks.f_50069_, 10);
        assertEquals(List.of(true, true, Blocks.f_50016_), List.of(tnt.m_213877_(), tnt.m_32100_() > 60, block(0, 1, 4)));
    }

    @Test
    void smeltingCooksDroppedItemsElseTheBlock() {
        // The one recipe this needs: f_49992_ to f_50058_ of RecipeType.f_44108_, the type the
        // f_50094_ core selects.
        level.m_7465_().addRecipe(new AbstractCookingRecipe(RecipeType.f_44108_, Blocks.f_49992_.m_5456_(), new ItemStack(Blocks.f_50058_)) {});
        ItemEntity sand = add(new ItemEntity(level, 0, 0, 0, new ItemStack(Blocks.f_49992_, 3)), 0, 2.5);
        // Pitch 30 tilts the shot down toward the items lying at z 2.5.
        player.m_7678_(0.5, 0, 0, 0, 30);
        use(Blocks.f_50094_, 30);
        // All 3 items become the result, the count copied from the input stack.
        assertEquals(List.of(Blocks.f_50058_.m_5456_(), 3), List.of(sand.m_32055_().m_41720_(), sand.m_32055_().m_41613_()));
        player.m_7678_(0.5, 0, 0, 0, 0);
        wall(4, Blocks.f_49992_);
        // With no items nearby the hit block (0, 1, 4) is cooked in place, while (0, 0, 4) of the
        // same wall stays f_49992_.
        use(Blocks.f_50094_, 30);
        assertEquals(List.of(Blocks.f_50058_, Blocks.f_49992_), List.of(block(0, 1, 4), block(0, 0, 4)));
    }

    @Test
    void enchantEnchantsDroppedItemsAndAMobsEquipment() {
        ItemEntity dropped = add(new ItemEntity(level, 0, 0, 0, new ItemStack(ModItems.STAFF.get())), 0, 2.5);
        // Same pitch of 30 as the smelting test, toward the dropped staff at z 2.5.
        player.m_7678_(0.5, 0, 0, 0, 30);
        use(Blocks.f_50201_, 30);
        player.m_7678_(0.5, 0, 0, 0, 0);
        Beeper mob = beeper(1, 4);
        // The held staff must come back with an "Enchantments" tag after the second shot hits the
        // mob at z 4.
        mob.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.STAFF.get()));
        use(Blocks.f_50201_, 30);
        assertNotNull(dropped.m_32055_().m_41737_("Enchantments"));
        assertNotNull(mob.m_6844_(EquipmentSlot.MAINHAND).m_41737_("Enchantments"));
    }

    @Test
    void beeperSwellsNearItsTargetAndExplodesAfterThirtyTicks() {
        // near is 2 blocks from the player, squared distance 4 under 9; far is 10 away, 100 over
        // 49, so it ends at -1.
        Beeper near = beeper(0, 2);
        Beeper far = beeper(0, 10);
        near.m_6710_(player);
        far.m_6710_(player);
        // A core that spawns nothing just runs 30 ticks; near is still there, and the 31st tick
        // removes it and clears the floor under it.
        use(Blocks.f_50069_, 30);
        assertEquals(List.of(false, -1), List.of(near.m_213877_(), far.getSwellDir()));
        level.tick();
        assertEquals(List.of(true, Blocks.f_50016_), List.of(near.m_213877_(), block(0, -1, 2)));
    }

    @Test
    void stunStopsAMobsAi() {
        Beeper beeper = beeper(0, 2);
        beeper.m_6710_(player);
        // 100 ticks of STUN outlast the 3 ticks run, so the mob 2 blocks from its target never
        // starts swelling.
        beeper.m_7292_(new MobEffectInstance(ModMobEffects.STUN.get(), 100, 0));
        use(Blocks.f_50069_, 3);
        assertEquals(List.of(true, -1), List.of(beeper.m_21525_(), beeper.getSwellDir()));
    }

    @Test
    void fakeBlockSnapsToTheBlockCentreAndIsRemovedOnlyBySomeDamage() {
        FakeBlock plain = add(new FakeBlock(level, new BlockPos(0, 0, 3)), 0, 3);
        // Snaps: 3.7 and -0.2 go to their block centres 3.5 and -0.5, and y 4.6 to 5.0.
        plain.m_6034_(3.7, 4.6, -0.2);
        assertEquals(List.of(3.5, 5.0, -0.5), List.of(plain.m_20185_(), plain.m_20186_(), plain.m_20189_()));
        FakeBlock bypassed = new FakeBlock(level, new BlockPos(0, 0, 0));
        FakeBlock attacked = new FakeBlock(level, new BlockPos(0, 0, 0));
        // 100 damage from m_269425_ leaves plain in place, while 1 of OUT_OF_WORLD removes
        // bypassed.
        plain.m_6469_(level.damageSources().m_269425_(), 100);
        bypassed.m_6469_(new DamageSource(DamageTypes.OUT_OF_WORLD, null, null), 1);
        DamageSource attack = new DamageSource(DamageTypes.PLAYER_ATTACK, player, player);
        attacked.m_6469_(attack, 1);
        assertEquals(List.of(false, true, false), List.of(plain.m_213877_(), bypassed.m_213877_(), attacked.m_213877_()));
        // With the player's m_150110_().f_35937_ set, a second player attack removes attacked.
        player.m_150110_().f_35937_ = true;
        attacked.m_6469_(attack, 1);
        // A radius 4 explosion at plain's snapped position removes it.
        level.m_254849_(new PrimedTnt(level, 0, 0, 0, null), 3.5, 5, -0.5, 4, Level.ExplosionInteraction.TNT);
        assertEquals(List.of(true, true), List.of(plain.m_213877_(), attacked.m_213877_()));
    }
}
