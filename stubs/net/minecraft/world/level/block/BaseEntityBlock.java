// Stand-in for Minecraft's BaseEntityBlock, not the real class.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.entity.*;

public abstract class BaseEntityBlock extends Block implements EntityBlock {
    protected BaseEntityBlock(Properties p) { super(p); }
    protected static <E extends BlockEntity, A extends BlockEntity> BlockEntityTicker<A> m_152132_(BlockEntityType<A> t, BlockEntityType<E> e, BlockEntityTicker<? super E> ticker) { return e == t ? (BlockEntityTicker<A>) ticker : null; }
}
