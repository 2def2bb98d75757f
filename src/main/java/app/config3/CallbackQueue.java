/*
 * Keeps a singly linked chain of ConfigApi nodes joined by their next field. add walks from head
 * to the last node and attaches the new node there.
 */
package app.config3;

import api.ConfigApi;

/**
 * 链表队列
 */
public final class CallbackQueue {
    public ConfigApi head = null;

    public final void add(ConfigApi c2) {
        ConfigApi tmp = head;
        if (tmp != null) {
            while (tmp != null && tmp.next != null) {//找到最后一个节点
                tmp = (ConfigApi) tmp.next;
            }
            if (tmp != null) {
                tmp.next = c2;//尾巴挂上自己
            }
        } else {//头节点为null，头节点赋值
            head = c2;
        }
    }
}
