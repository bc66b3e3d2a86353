/*
 * Stand-in for the pen SDK's page record (cn.renrador.model.entity.note.BlockEntity), a row of the
 * BLOCK_ENTITY table: one page ("block") of a note.
 */
package cn.renrador.model.entity.note;

/**
 * Stand-in for the pen SDK's page record (cn.renrador.model.entity.note.BlockEntity), a row of the
 * BLOCK_ENTITY table: one page ("block") of a note. The pages of a note form a linked list through
 * nextBlock (the key of the following page).
 */
public class BlockEntity {
    private Long id;
    private String blockKey;
    private String noteKey;
    private String nextBlock;
    private Long pageNumber = 0L;
    /** Last change, in milliseconds. */
    private long updateTime;
    private Long useTime;
    private Long endTime;

    public BlockEntity() {
    }

    public BlockEntity(Long id, String blockKey, String noteKey, String nextBlock, Long pageNumber,
                       long updateTime, Long useTime, Long endTime) {
        this.id = id;
        this.blockKey = blockKey;
        this.noteKey = noteKey;
        this.nextBlock = nextBlock;
        this.pageNumber = pageNumber;
        this.updateTime = updateTime;
        this.useTime = useTime;
        this.endTime = endTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBlockKey() {
        return blockKey;
    }

    public void setBlockKey(String blockKey) {
        this.blockKey = blockKey;
    }

    public String getNoteKey() {
        return noteKey;
    }

    public void setNoteKey(String noteKey) {
        this.noteKey = noteKey;
    }

    public String getNextBlock() {
        return nextBlock;
    }

    public void setNextBlock(String nextBlock) {
        this.nextBlock = nextBlock;
    }

    public Long getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(Long pageNumber) {
        this.pageNumber = pageNumber;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public Long getUseTime() {
        return useTime;
    }

    public void setUseTime(Long useTime) {
        this.useTime = useTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }
}
