/*
 * Keeps a last-in-first-out stack of folder snapshots (path, file list and scroll offset) as a
 * singly linked list whose head node is the top, with count tracking the size.
 */
package com.pelrilor.reader.utils;

import java.io.File;
import java.util.List;

public class FileStack {
    private Node node=null;
    private int count=0;
    public void push(FileSnapshot fileSnapshot){
        // Null snapshots are ignored, so count covers only real entries.
        if(fileSnapshot!=null){
            Node tmp=new Node();
            tmp.fileSnapshot=fileSnapshot;
            tmp.next=node;
            node=tmp;
            count++;
        }
    }
    public FileSnapshot pop(){
        // An empty stack gives null instead of throwing.
        if(node==null){
            return null;
        }else{
            FileSnapshot fileSnapshot= node.fileSnapshot;
            node=node.next;
            count--;
            return fileSnapshot;
        }
    }

    public int getSize() {
        return count;
    }

    public class Node{
        FileSnapshot fileSnapshot;
        Node next;
    }

    public static class FileSnapshot{
        public String filePath; //当前文件夹的路径
        public List<File> files; //当前文件夹下文件的列表
        public int scrollOffset; //文件夹视图当前滚动的高度;
    }
}
