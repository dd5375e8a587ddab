/*
 * An entity that stands for a staff stuck in the ground, holding one synched item stack of count
 * one that is saved with its yaw. On the server, an empty hand takes the staff and removes the
 * entity, and a held block item is fitted into a copy of a StaffItem stack as its core block.
 * m_6034_ snaps position as FakeBlock does.
 */
package com.melsato.staff.common.entities;

import com.melsato.staff.common.items.StaffItem;
import com.melsato.staff.registry.ModEntityTypes;
import com.melsato.staff.registry.ModItems;
import com.melsato.staff.utils.StaffUniversalUtils;
import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.PlayerHeadBlock;
import net.minecraft.world.level.block.state.BlockState;

/* 插在地上的法杖 */
public class PlacedStaff extends Entity implements ItemSupplier {

    /**
     * Synched stack returned by m_7846_; setItem never stores an empty stack here.
     */
    private static final EntityDataAccessor<ItemStack> STAFF_STACK =
            SynchedEntityData.m_135353_(PlacedStaff.class, EntityDataSerializers.f_135033_);
    private static final EntityDataAccessor<Float> Y_ROT =
            SynchedEntityData.m_135353_(PlacedStaff.class, EntityDataSerializers.f_135029_);

    /**
     * Fallback that setItem uses when given an empty stack, for example after loading an item tag
     * that reads as empty.
     */
    private final ItemStack defaultItem = ModItems.STAFF.get().m_7968_();

    public PlacedStaff(EntityType<?> type, Level level) {
        super(type, level);
    }

    public PlacedStaff(Level worldIn, BlockPos pos) {
        this(ModEntityTypes.PLACED_STAFF.get(), worldIn);
        this.m_6034_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
    }

    public void setItem(ItemStack item) {
        if (item.m_41619_()) {
            this.f_19804_.m_135381_(STAFF_STACK, this.defaultItem);
        } else {
            // A non-empty stack is stored as a copy of count one, so passing a stack of 16 stores
            // a single staff and leaves the caller's stack unchanged.
            this.f_19804_.m_135381_(STAFF_STACK, item.m_255036_(1));
        }
    }

    @Override
    public ItemStack m_7846_() {
        return this.f_19804_.m_135370_(STAFF_STACK);
    }

    @Override
    protected void m_8097_() {
        this.f_19804_.m_135372_(STAFF_STACK, ModItems.STAFF.get().m_7968_());
        this.f_19804_.m_135372_(Y_ROT, 0.0F);
    }

    @Override
    protected void m_7380_(CompoundTag compound) {
        compound.m_128365_("Item", this.m_7846_().m_41739_(new CompoundTag()));
        compound.m_128350_("YRot", this.m_146908_());
    }

    @Override
    protected void m_7378_(CompoundTag compound) {
        this.m_146922_(compound.m_128457_("YRot"));
        this.setItem(ItemStack.m_41712_(compound.m_128469_("Item")));
    }

    @Override
    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        // Changes happen only on the server; the client just gets the side-dependent result at the
        // end.
        if (!m_9236_().f_46443_) {
            ItemStack itemInTheHand = player.m_21120_(hand);
            if (itemInTheHand.m_41619_()) {
                // With an empty hand, the held staff is given to the player and the entity is
                // removed.
                player.m_21008_(hand, this.m_7846_());
                this.m_146870_();
            } else if (itemInTheHand.m_41720_() instanceof BlockItem blockItem) {
                Block block = blockItem.m_40614_();
                BlockState stateForPlacement = block.m_49966_();
                if (this.m_7846_().m_41720_() instanceof StaffItem) {
                    // The staff's current core is compared with the held block by Block, not by
                    // full state.
                    Block coreBlockInStaff = StaffUniversalUtils
                            .getCoreBlockState(this.m_7846_()).m_60734_();
                    GameProfile profile = NbtUtils
                            .m_129228_(itemInTheHand.m_41698_("SkullOwner"));
                    boolean isPlayerHead = block instanceof PlayerHeadBlock;
                    // A different block replaces the core, while the same block does nothing
                    // unless it is a player head, which always passes and may then carry a new
                    // SkullOwner.
                    if (coreBlockInStaff != block || isPlayerHead) {
                        // The change is made on a copy and stored through setItem, so the synched
                        // entry receives a new stack rather than an edited one.
                        ItemStack staff = this.m_7846_().m_41777_();
                        // One held item is consumed only when the f_35937_ ability is false.
                        if (!player.m_150110_().f_35937_) {
                            itemInTheHand.m_41774_(1);
                        }
                        StaffUniversalUtils.setNormalBlockForStaff(staff, stateForPlacement);
                        if (isPlayerHead && profile != null) {
                            CompoundTag skull = NbtUtils
                                    .m_129230_(new CompoundTag(), profile );
                            staff.m_41784_().m_128365_("SkullOwner", skull);
                        }
                        this.setItem(staff);
                    }
                }
            }
        }
        return InteractionResult.m_19078_(this.m_9236_().f_46443_);
    }

    @Override
    public void m_6034_(double x, double y, double z) {
        // Same snapping as FakeBlock: (3.7, 4.6, -1.2) becomes (3.5, 5.0, -1.5), and the old
        // coordinates take the same values.
        double x1 = Mth.m_14107_(x) + 0.5;
        double y1 = Mth.m_14107_(y + 0.5);
        double z1 = Mth.m_14107_(z) + 0.5;
        super.m_6034_(x1, y1, z1);
        this.f_19854_ = x1;
        this.f_19855_ = y1;
        this.f_19856_ = z1;
    }

    public boolean m_6087_() {
        return true;
    }

    public boolean m_5829_() {
        return true;
    }

    public boolean m_20068_() {
        return true;
    }

    public boolean m_6051_() {
        return false;
    }
}
