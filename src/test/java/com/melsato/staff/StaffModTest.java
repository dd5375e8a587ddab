package com.melsato.staff;

import static org.junit.jupiter.api.Assertions.*;

import com.melsato.staff.common.entities.*;
import com.melsato.staff.common.entities.projectile.invisible.*;
import com.melsato.staff.registry.*;
import com.melsato.staff.utils.StaffUniversalUtils;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

/* Each job from the mod as StaffMod loads it into the stand-in host: a stone floor at y = -1 and a player at (0.5, 0, 0)
 * looking south (+z). */
class StaffModTest {

    static {
        new StaffMod();
    }

    final ServerLevel level = new ServerLevel();
    final ServerPlayer player = new ServerPlayer(level);
    final Item sword = new Item(new Item.Properties().m_41487_(1));

    StaffModTest() {
        fill(-8, -1, -8, 8, -1, 16, Blocks.f_50069_);
        player.m_7678_(0.5, 0, 0, 0, 0);
    }

    void fill(int x1, int y1, int z1, int x2, int y2, int z2, Block block) {
        for (int x = x1; x <= x2; x++) {
            for (int y = y1; y <= y2; y++) {
                for (int z = z1; z <= z2; z++) {
                    level.m_46597_(new BlockPos(x, y, z), block.m_49966_());
                }
            }
        }
    }

    Block block(int x, int y, int z) {
        return level.m_8055_(new BlockPos(x, y, z)).m_60734_();
    }

    static ItemStack staff(Block core) {
        ItemStack staff = new ItemStack(ModItems.STAFF.get());
        StaffUniversalUtils.setNormalBlockForStaff(staff, core.m_49966_());
        return staff;
    }

    static Block core(ItemStack stack) {
        return StaffUniversalUtils.getCoreBlockState(stack).m_60734_();
    }

    InteractionResult use(Block core) {
        player.m_21008_(InteractionHand.MAIN_HAND, staff(core));
        return ModItems.STAFF.get().m_7203_(level, player, InteractionHand.MAIN_HAND).getResult();
    }

    Entity last() {
        return level.getEntities().get(level.getEntities().size() - 1);
    }

    void tick(int times) {
        for (int i = 0; i < times; i++) {
            level.tick();
        }
    }

    <T extends Entity> T add(T entity, double z) {
        entity.m_7678_(0.5, 0, z, 0, 0);
        level.m_7967_(entity);
        return entity;
    }

    Beeper beeper(double z) {
        Beeper beeper = add(ModEntityTypes.BEEPER.get().m_20615_(level), z);
        beeper.m_6710_(player);
        return beeper;
    }

    ItemEntity dropAndLookAtIt(ItemStack stack) {
        player.m_7678_(0.5, 0, 0, 0, 30);
        return add(new ItemEntity(level, 0.5, 0, 2.5, stack), 2.5);
    }

    @Test
    void loadingTheModResolvesEveryRegistryObject() {
        List.of(ModEntityTypes.BEEPER, ModEntityTypes.COBWEB_HOOK, ModEntityTypes.PLACED_STAFF, ModEntityTypes.FAKE_BLOCK,
                ModEntityTypes.STAFF_TNT, ModEntityTypes.STALAGMITE, ModEntityTypes.ENCHANT, ModEntityTypes.ICE_BOMB, ModEntityTypes.SIGNAL,
                ModEntityTypes.SMELTING, ModEntityTypes.BONE_MEAL, ModItems.STAFF, ModBlocks.SIGNAL_BLOCK, ModBlockEntityTypes.SIGNAL_BLOCK,
                ModParticleTypes.HUGE_ENCHANT, ModMobEffects.STUN).forEach(object -> assertNotNull(object.get()));
        assertSame(ModBlocks.SIGNAL_BLOCK.get(), BuiltInRegistries.f_256975_.m_7745_(new ResourceLocation("staff:signal_block")));
    }

    @Test
    void coreBlockRoundTripsAndAnyOtherStackReadsAsAir() {
        assertSame(Blocks.f_50126_, core(staff(Blocks.f_50126_)));
        ItemStack notStaff = new ItemStack(Blocks.f_50069_);
        StaffUniversalUtils.setNormalBlockForStaff(notStaff, Blocks.f_50126_.m_49966_());
        for (ItemStack stack : List.of(ItemStack.f_41583_, notStaff, new ItemStack(ModItems.STAFF.get()))) {
            assertSame(Blocks.f_50016_, core(stack));
        }
    }

    @Test
    void eachCoreShootsItsOwnThingFromTheEye() {
        Map.of(Blocks.f_50033_, CobwebHook.class, Blocks.f_50077_, StaffTnt.class, Blocks.f_50354_, IceBomb.class,
                Blocks.f_50453_, BoneMeal.class, Blocks.f_50330_, Signal.class, Blocks.f_50201_, Enchant.class).forEach((core, type) -> {
            assertEquals(InteractionResult.CONSUME, use(core));
            assertInstanceOf(type, last());
        });
        Map.of(Blocks.f_50094_, RecipeType.f_44108_, Blocks.f_50620_, RecipeType.f_44109_, Blocks.f_50619_, RecipeType.f_44110_).forEach((core, type) -> {
            use(core);
            assertSame(type, ((Smelting) last()).recipeType);
            assertEquals(player.m_20188_(), last().m_20186_());
        });
        assertEquals(InteractionResult.PASS, use(Blocks.f_50069_));
        assertEquals(9, level.getEntities().size());
    }

    @Test
    void sneakingUseOnPlantsTheStaffOnTheClickedFace() {
        player.m_21008_(InteractionHand.MAIN_HAND, staff(Blocks.f_50126_));
        ItemStack hand = player.m_21120_(InteractionHand.MAIN_HAND);
        UseOnContext context = new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.f_82478_, Direction.UP, new BlockPos(2, -1, 2)));
        assertEquals(InteractionResult.PASS, hand.m_41720_().m_6225_(context));
        player.setShiftKeyDown(true);
        hand.m_41720_().m_6225_(context);
        assertEquals(List.of(2.5, 0.0, 2.5), List.of(last().m_20185_(), last().m_20186_(), last().m_20189_()));
        assertSame(Blocks.f_50126_, core(((PlacedStaff) last()).m_7846_()));
        assertTrue(hand.m_41619_());
    }

    @Test
    void placedStaffSwapsItsCoreKeepsItThroughSaveAndGoesBackToAnEmptyHand() {
        PlacedStaff placed = new PlacedStaff(level, new BlockPos(0, 0, 0));
        placed.setItem(staff(Blocks.f_50033_));
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Blocks.f_50126_, 2));
        placed.m_6096_(player, InteractionHand.MAIN_HAND);
        placed.m_6096_(player, InteractionHand.MAIN_HAND);
        assertEquals(1, player.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
        player.m_150110_().f_35937_ = true;
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Blocks.f_50069_));
        placed.m_6096_(player, InteractionHand.MAIN_HAND);
        assertEquals(1, player.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
        placed.m_146922_(90.0F);
        PlacedStaff loaded = new PlacedStaff(ModEntityTypes.PLACED_STAFF.get(), level);
        loaded.load(placed.save(new CompoundTag()));
        assertEquals(List.of(Blocks.f_50069_, 90.0F), List.of(core(loaded.m_7846_()), loaded.m_146908_()));
        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        loaded.m_6096_(player, InteractionHand.MAIN_HAND);
        assertTrue(loaded.m_213877_());
        assertSame(Blocks.f_50069_, core(player.m_21120_(InteractionHand.MAIN_HAND)));
    }

    @Test
    void cobwebHookSticksInTheWallAndGoesWhenTheStaffDoes() {
        fill(-2, 0, 10, 2, 3, 10, Blocks.f_50069_);
        use(Blocks.f_50033_);
        CobwebHook hook = player.getCobwebHook();
        tick(3);
        assertTrue(hook.isInBlock());
        assertEquals(10.0, hook.m_20189_(), 0.01);
        assertEquals(2.0, hook.getLength(), 0.01);
        use(Blocks.f_50033_);
        assertTrue(hook.m_213877_());
        assertNull(player.getCobwebHook());
        use(Blocks.f_50033_);
        Entity second = last();
        player.m_21008_(InteractionHand.MAIN_HAND, staff(Blocks.f_50126_));
        tick(1);
        assertTrue(second.m_213877_());
    }

    @Test
    void iceBombFreezesWaterAndLavaAroundTheBlockItHits() {
        fill(-1, 0, 4, 1, 2, 4, Blocks.f_49990_);
        fill(-1, 0, 5, 1, 2, 5, Blocks.f_49991_);
        fill(-1, 0, 6, 1, 2, 6, Blocks.f_50069_);
        use(Blocks.f_50126_);
        tick(60);
        assertEquals(List.of(Blocks.f_50126_, Blocks.f_50080_, Blocks.f_50126_), List.of(block(-1, 0, 4), block(1, 2, 5), block(0, 1, 6)));
    }

    @Test
    void iceBombLoadedFromSaveEncasesTheMobItHits() {
        add(ModEntityTypes.BEEPER.get().m_20615_(level), 4).m_6034_(0.5, 1, 4);
        fill(0, 1, 5, 0, 1, 5, Blocks.f_49990_);
        IceBomb saved = new IceBomb(player, 0, 0, 1, level);
        saved.setBlockState(Blocks.f_50354_.m_49966_());
        IceBomb bomb = new IceBomb(ModEntityTypes.ICE_BOMB.get(), level);
        bomb.load(saved.save(new CompoundTag()));
        add(bomb, 0).m_20256_(new Vec3(0, 0, 1));
        bomb.m_146884_(player.m_146892_());
        tick(10);
        assertEquals(List.of(Blocks.f_50354_, Blocks.f_50354_, Blocks.f_50069_), List.of(block(0, 3, 4), block(0, 1, 5), block(0, -1, 4)));
    }

    @Test
    void boneMealGrowsTheBlockItHitsElseSeagrassInTheWaterBeforeIt() {
        fill(0, 1, 4, 0, 1, 4, Blocks.f_50440_);
        use(Blocks.f_50453_);
        tick(60);
        assertSame(Blocks.GRASS, block(0, 2, 4));
        fill(0, 1, 4, 0, 1, 4, Blocks.f_49990_);
        fill(-1, 0, 5, 1, 2, 5, Blocks.f_50069_);
        use(Blocks.f_50453_);
        tick(60);
        assertSame(Blocks.f_50037_, block(0, 1, 4));
    }

    @Test
    void signalLightsTheAirAroundItForTwoTicksAndHurtsEachTime() {
        fill(-1, 0, 4, 1, 2, 4, Blocks.f_50069_);
        use(Blocks.f_50330_);
        Signal signal = (Signal) last();
        while (!signal.m_213877_()) {
            tick(1);
        }
        BlockPos lit = new BlockPos(0, 1, 3);
        assertEquals(15, block(0, 1, 3).m_6378_(level.m_8055_(lit), level, lit, Direction.UP));
        tick(1);
        assertSame(Blocks.f_50016_, block(0, 1, 3));
        fill(-1, 0, 4, 1, 2, 4, Blocks.f_50016_);
        Beeper mob = add(ModEntityTypes.BEEPER.get().m_20615_(level), 4);
        mob.m_6034_(0.5, 1, 4);
        add(new Signal(player, 0, 0, 1, level), 0).m_146884_(player.m_146892_());
        add(new Signal(player, 0, 0, 1, level), 0).m_146884_(player.m_146892_());
        tick(30);
        assertEquals(16.0F, mob.m_21223_());
    }

    @Test
    void staffTntExplodesAtTheFirstWallItMeets() {
        fill(-1, 0, 4, 1, 2, 4, Blocks.f_50069_);
        use(Blocks.f_50077_);
        StaffTnt tnt = (StaffTnt) last();
        tick(10);
        assertTrue(tnt.m_213877_() && tnt.m_32100_() > 60);
        assertSame(Blocks.f_50016_, block(0, 1, 4));
    }

    @Test
    void smeltingCooksDroppedItemsElseTheBlockAndKeepsItsTypeThroughSave() {
        level.m_7465_().addRecipe(new AbstractCookingRecipe(RecipeType.f_44108_, Blocks.f_49992_.m_5456_(), new ItemStack(Blocks.f_50058_)) {});
        ItemEntity sand = dropAndLookAtIt(new ItemStack(Blocks.f_49992_, 3));
        use(Blocks.f_50094_);
        tick(30);
        assertEquals(List.of(Blocks.f_50058_.m_5456_(), 3), List.of(sand.m_32055_().m_41720_(), sand.m_32055_().m_41613_()));
        player.m_7678_(0.5, 0, 0, 0, 0);
        fill(0, 0, 4, 0, 2, 4, Blocks.f_49992_);
        use(Blocks.f_50094_);
        tick(30);
        assertEquals(List.of(Blocks.f_50058_, Blocks.f_49992_), List.of(block(0, 1, 4), block(0, 0, 4)));
        fill(0, 1, 4, 0, 1, 4, Blocks.f_50069_);
        use(Blocks.f_50094_);
        tick(30);
        assertSame(Blocks.f_50069_, block(0, 1, 4));
        Smelting saved = new Smelting(player, 0, 0, 1, level);
        saved.recipeType = RecipeType.f_44109_;
        Smelting loaded = new Smelting(ModEntityTypes.SMELTING.get(), level);
        loaded.load(saved.save(new CompoundTag()));
        assertSame(RecipeType.f_44109_, loaded.recipeType);
    }

    @Test
    void enchantEnchantsDroppedItemsAndAMobsEquipment() {
        ItemEntity dropped = dropAndLookAtIt(new ItemStack(sword));
        use(Blocks.f_50201_);
        tick(30);
        assertNotNull(dropped.m_32055_().m_41737_("Enchantments"));
        player.m_7678_(0.5, 0, 0, 0, 0);
        Beeper mob = add(ModEntityTypes.BEEPER.get().m_20615_(level), 4);
        mob.m_6034_(0.5, 1, 4);
        mob.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(sword));
        use(Blocks.f_50201_);
        tick(30);
        assertNotNull(mob.m_6844_(EquipmentSlot.MAINHAND).m_41737_("Enchantments"));
        assertTrue(mob.m_6844_(EquipmentSlot.HEAD).m_41619_());
    }

    @Test
    void beeperSwellsNearItsTargetAndExplodesAfterThirtyTicks() {
        Beeper near = beeper(2);
        Beeper far = beeper(10);
        Beeper lost = beeper(-2);
        tick(5);
        lost.m_6034_(0.5, 0, -8);
        tick(25);
        assertEquals(List.of(false, -1, -1), List.of(near.m_213877_(), far.getSwellDir(), lost.getSwellDir()));
        tick(1);
        assertTrue(near.m_213877_());
        assertSame(Blocks.f_50016_, block(0, -1, 2));
    }

    @Test
    void beeperKeepsFuseAndRadiusThroughSave() {
        Beeper saved = ModEntityTypes.BEEPER.get().m_20615_(level);
        CompoundTag tag = new CompoundTag();
        tag.m_128376_("Fuse", (short) 5);
        tag.m_128344_("ExplosionRadius", (byte) 1);
        saved.load(tag);
        Beeper beeper = beeper(1);
        beeper.load(saved.save(new CompoundTag()));
        tick(6);
        assertTrue(beeper.m_213877_());
        assertEquals(List.of(Blocks.f_50016_, Blocks.f_50069_), List.of(block(0, -1, 1), block(0, -1, 3)));
    }

    @Test
    void stunStopsAMobsGoals() {
        Beeper beeper = beeper(20);
        int[] runs = new int[1];
        beeper.f_21345_.m_25352_(1, new Goal() {
            @Override
            public boolean m_8036_() {
                return ++runs[0] > 0;
            }
        });
        beeper.m_7292_(new MobEffectInstance(ModMobEffects.STUN.get(), 100, 0));
        tick(3);
        assertTrue(beeper.m_21525_());
        assertEquals(0, runs[0]);
    }

    @Test
    void fakeBlockSnapsKeepsItsBlockAndIsRemovedOnlyBySomeDamage() {
        FakeBlock fakeBlock = new FakeBlock(level, new BlockPos(0, 0, 0));
        fakeBlock.m_6034_(3.7, 4.6, -0.2);
        assertEquals(List.of(3.5, 5.0, -0.5), List.of(fakeBlock.m_20185_(), fakeBlock.m_20186_(), fakeBlock.m_20189_()));
        fakeBlock.setBlockState(Blocks.f_50126_.m_49966_());
        FakeBlock loaded = new FakeBlock(ModEntityTypes.FAKE_BLOCK.get(), level);
        loaded.load(fakeBlock.save(new CompoundTag()));
        assertSame(Blocks.f_50126_, loaded.getBlockState().m_60734_());
        fakeBlock.setBlockState(Blocks.f_50016_.m_49966_());
        loaded.load(fakeBlock.save(new CompoundTag()));
        assertSame(Blocks.f_49992_, loaded.getBlockState().m_60734_());
        FakeBlock plain = add(new FakeBlock(level, new BlockPos(0, 0, 3)), 3);
        FakeBlock bypassed = add(new FakeBlock(level, new BlockPos(0, 0, 3)), 3);
        FakeBlock attacked = add(new FakeBlock(level, new BlockPos(0, 0, 3)), 3);
        assertFalse(plain.m_6469_(level.damageSources().m_269425_(), 100));
        level.m_254849_(player, 0.5, 0, 3.5, 4, Level.ExplosionInteraction.MOB);
        bypassed.m_6469_(new DamageSource(DamageTypes.OUT_OF_WORLD, null, null), 1);
        player.attack(attacked);
        assertEquals(List.of(false, true, false), List.of(plain.m_213877_(), bypassed.m_213877_(), attacked.m_213877_()));
        player.m_150110_().f_35937_ = true;
        player.attack(attacked);
        level.m_254849_(new PrimedTnt(level, 0.5, 0, 3.5, null), 0.5, 0, 3.5, 4, Level.ExplosionInteraction.TNT);
        assertEquals(List.of(true, true), List.of(plain.m_213877_(), attacked.m_213877_()));
    }

    @Test
    void summonedStalagmiteSavesAndLoads() {
        Stalagmite stalagmite = add(ModEntityTypes.STALAGMITE.get().m_20615_(level), 0);
        tick(1);
        ModEntityTypes.STALAGMITE.get().m_20615_(level).load(stalagmite.save(new CompoundTag()));
        assertEquals(List.of(stalagmite), level.getEntities());
    }
}
