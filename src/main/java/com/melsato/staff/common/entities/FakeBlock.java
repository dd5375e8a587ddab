/*
 * An entity that carries one synched BlockState, which defaults to Blocks.f_49992_ and is never
 * left as air after loading. The state is saved and loaded under the NBT key "BlockState". m_6034_
 * snaps its position to block centres, and damage matching any of three checks removes it at once.
 */
package com.melsato.staff.common.entities;

import com.melsato.staff.registry.ModEntityTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/* 伪装成方块的实体 */
public class FakeBlock extends Entity {

    // 定义数据访问器的SynchedEntityData，用于存储方块状态等信息
    private static final EntityDataAccessor<BlockState> DATA_BLOCK_STATE_ID =
            SynchedEntityData.m_135353_(FakeBlock.class, EntityDataSerializers.f_135034_);

    public FakeBlock(EntityType<?> type, Level level) {
        super(type, level);
    }

    /**
     * Integer block coordinates go through the overridden m_6034_, so for pos (2, 64, -3) the
     * entity sits at (2.5, 64, -2.5), the centre of that block.
     */
    public FakeBlock(Level world, BlockPos pos) {
        this(ModEntityTypes.FAKE_BLOCK.get(), world);
        // 将FakeBlock实体的位置设置为指定的BlockPos
        this.m_6034_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
    }

    protected void m_8097_() {
        // 定义同步数据中的默认方块状态
        this.f_19804_.m_135372_(DATA_BLOCK_STATE_ID, Blocks.f_49992_.m_49966_());
    }

    protected void m_7380_(CompoundTag compound) {
        // 将方块状态保存到NBT中
        compound.m_128365_("BlockState", NbtUtils.m_129202_(this.getBlockState()));
    }

    protected void m_7378_(CompoundTag compound) {
        // 从NBT中读取方块状态
        HolderLookup<Block> blockLookup = m_9236_().m_246945_(Registries.f_256747_);
        // Block states are resolved against the block registry of this entity's level.
        this.setBlockState(NbtUtils.m_247651_(blockLookup, compound.m_128469_("BlockState")));
        // An air state read back is replaced by the default, which keeps the same non-air rule as
        // m_8097_.
        if (this.getBlockState().m_60795_()) {
            this.setBlockState(Blocks.f_49992_.m_49966_()); // 为空气时回退为默认方块状态
        }
    }

    /**
     * Returns true only for a player who may not modify the level at this entity's block position;
     * other entities and permitted players get false.
     */
    @Override
    public boolean m_7313_(Entity entity) {
        // 玩家无权修改此位置时跳过攻击交互
        return entity instanceof Player player && !this.m_9236_().m_7966_(player, this.m_20183_());
    }

    @Override
    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        // The result passed to m_19078_ depends only on whether the level is client side.
        return InteractionResult.m_19078_(this.m_9236_().f_46443_);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // 特定伤害类型直接移除实体，其余交给父类处理
        boolean removedAtOnce = source.m_269533_(DamageTypeTags.f_268738_)
                || source.m_19390_()
                || source.m_276093_(DamageTypes.f_268565_);
        // A hit that matches the tag, m_19390_ or the single damage type calls m_6074_ and reports
        // the damage as taken without reaching super.
        if (removedAtOnce) {
            this.m_6074_();
            return true;
        }
        return super.m_6469_(source, amount);
    }

    @Override
    public void m_6034_(double x, double y, double z) {
        // x and z are floored and moved to the block centre, and y is rounded to the nearest whole
        // number: (3.7, 4.6, -1.2) becomes (3.5, 5.0, -1.5).
        double x1 = Mth.m_14107_(x) + 0.5;
        double y1 = Mth.m_14107_(y + 0.5);
        double z1 = Mth.m_14107_(z) + 0.5;
        super.m_6034_(x1, y1, z1);
        // 更新xOld, yOld, zOld
        this.f_19854_ = x1;
        this.f_19855_ = y1;
        this.f_19856_ = z1;
    }

    // 获取方块状态
    public BlockState getBlockState() {
        // Reads the synched entry that setBlockState writes and that is saved and loaded through
        // NBT.
        return this.f_19804_.m_135370_(DATA_BLOCK_STATE_ID);
    }

    // 设置方块状态
    public void setBlockState(BlockState state) {
        this.f_19804_.m_135381_(DATA_BLOCK_STATE_ID, state);
    }

    public boolean m_6087_() {
        // 判断实体是否可被选中
        return true;
    }

    public boolean m_6090_() {
        return true;
    }

    public boolean m_5829_() {
        // 判断实体是否可被碰撞
        return true;
    }

    public boolean m_20068_() {
        // 判断实体是否无重力
        return true;
    }

    public boolean m_6051_() {
        return false;
    }
}
