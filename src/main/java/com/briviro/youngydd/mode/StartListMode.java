/*
 * Response model whose payload, Data, carries four lists of BaseListMode entries on top of
 * whatever BaseMode supplies. The outer class holds only the payload reference, which stays null
 * until setObject is called. Data's accessors expose the area, goods type and pick-goods lists
 * under names that differ from the upper-case fields they read, so getGoodsTypeMap returns
 * GOODS_TYPE_LIST and getPickGoodsTimeMap returns PICK_GOODS_TIME_LIST.
 */
package com.briviro.youngydd.mode;

import java.io.Serializable;
import java.util.List;

public class StartListMode extends BaseMode implements Serializable {
    /**
     * Fixed value so serialized forms stay readable as long as the field layout is unchanged.
     */
    private static final long serialVersionUID = 1L;


    private Data object;


    public Data getObject() {
        return object;
    }

    public void setObject(Data object) {
        this.object = object;
    }

    /**
     * Non-static inner class, so every Data instance holds a reference to an enclosing
     * StartListMode instance.
     */
    public class Data {
         /**
          * Each list is stored by reference as given to its setter, so null is possible and
          * changes made by the caller show through here.
          */
         private List<BaseListMode> AREA_RESP_LIST ;
         private List<BaseListMode> GOODS_TYPE_LIST ;
         private List<BaseListMode> HOPE_SEND_TIME_LIST ;
         private List<BaseListMode> PICK_GOODS_TIME_LIST ;

        public List<BaseListMode> getAreaRespList() {
            return AREA_RESP_LIST;
        }

        public List<BaseListMode> getGoodsTypeMap() {
            return GOODS_TYPE_LIST;
        }

        public List<BaseListMode> getHOPE_SEND_TIME_LIST() {
            return HOPE_SEND_TIME_LIST;
        }

        public List<BaseListMode> getPickGoodsTimeMap() {
            return PICK_GOODS_TIME_LIST;
        }

        public void setAreaRespList(List<BaseListMode> AREA_RESP_LIST) {
            this.AREA_RESP_LIST = AREA_RESP_LIST;
        }

        public void setGoodsTypeMap(List<BaseListMode> GOODS_TYPE_LIST) {
            this.GOODS_TYPE_LIST = GOODS_TYPE_LIST;
        }

        public void setHOPE_SEND_TIME_LIST(List<BaseListMode> HOPE_SEND_TIME_LIST) {
            this.HOPE_SEND_TIME_LIST = HOPE_SEND_TIME_LIST;
        }

        public void setPickGoodsTimeMap(List<BaseListMode> PICK_GOODS_TIME_LIST) {
            this.PICK_GOODS_TIME_LIST = PICK_GOODS_TIME_LIST;
        }

        @Override
        public String toString() {
            // Labels each list by its accessor name rather than its field name, for example
            // goodsTypeMap for GOODS_TYPE_LIST, and prints HOPE_SEND_TIME_LIST under no label.
            return "StartListMode [areaRespList=" + AREA_RESP_LIST
                    + ", goodsTypeMap=" + GOODS_TYPE_LIST + ", pickGoodsTimeMap="
                    + PICK_GOODS_TIME_LIST + "]";
        }
    }

}
