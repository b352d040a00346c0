/*
 * Holds an ordered list of row sets with a movable current-row cursor, a composite primary-key
 * index and per-field value indexes, and notifies registered DataSetListener objects of cursor
 * moves, inserts and deletes. Inserts go through insertRowSet(int, ESPRowSet, boolean), which
 * places the row, stamps it with the dataset's master object, indexes it and fires the insert
 * event; removal undoes the list and key entries and pulls the cursor back into range. first,
 * prior, next and last all move through goToRow(int), which fires a cursor event only when the
 * index changes. Filtered, limited and bound sub-datasets are kept in string-keyed maps, and view
 * datasets built by key lookups share row objects with this one.
 */
package com.jaltatec.data;

import com.jaltatec.utils.StringFunction;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EventListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Its ChildLinkParentKey role is met by getMasterKey, which returns the master object that
 * setMasterKey also copies onto every row.
 */
public class EFDataSet implements Serializable,ChildLinkParentKey
{
	static final long serialVersionUID = 1L;
	/**
	 * Type codes stored in dataSetType; getInstance(String) uses the map type and getDataSetByKey
	 * builds view-type datasets, but nothing in this class branches on the type.
	 */
	public static final int _DATA_SET_MAP_=0;  //常规的dataSet,存在主键PrimeKey)
    public static final int _DATA_SET_VIEW_=1; //筛选过的Map结构dataSet
    public static final int _DATA_SET_CONT_=2; //连续的rowSet结构dataSet 
    
    private String tableName=null;//对应的表名 
    private String parentTableName=null; //上级表名 
    protected EFRowSet parentRowSet=null; //父RowSet
    protected String []primeKey=null;   //主键字段
    
    protected int dataSetType=_DATA_SET_MAP_;  //dataSet类型
    
    
    protected Object master; //主数据对象
    
    
    /**
     * Transient, so it is 0 again after deserialization; insertRowSet and activeDataSet treat -1
     * as having no current row.
     */
    protected transient int currentRowIndex = 0; //目前行指针
    
    /**
     * Holds rows in display order; the navigation and lookup methods treat null and empty alike as
     * having no rows.
     */
    private Vector<ESPRowSet> rowSetList=null;  //行数组
    
    /**
     * Maps the dash-joined key string from getPrimeKeyValue to its row; a later row with the same
     * key replaces the earlier entry.
     */
    protected Map<String,ESPRowSet> primeKeyRowSetMap=null; //主键的映射Map
    
    /**
     * Transient, so listeners are dropped on serialization and no events fire until one is added
     * again.
     */
    protected transient  List<DataSetListener> listenerList = null;   //监听器
    
    protected		transient Map filterDataSetMap=null; //保存过滤DataSet的Map
	
    
    /**
     * Two-level index: primary-key field name, then that field's value, then the list of composite
     * keys of rows having it; filled by buildPrimeKeyKeyIndex.
     */
    protected Map<String, Map> primeKeyKeyMap=null; //保存附加键索引的Map


	protected transient List childRowSet=null;    //子RowSet列表
    protected EFDataSet hierarchyDataSet=null; //层次结构dataSet(and it's childDataSets)
    
    protected Map<String,EFRowSet> deletedRowsMap=null;//被删除的EFRowSet列表
    
    /**
     * Created on first use by setDataSet; also holds the limit datasets under their F_G-prefixed
     * keys.
     */
    private  Map<String ,EFDataSet> dataSetMap=null ;//绑定的DataSet
    
    
    public String getTableName()
    {
        return tableName;
    }

    public void setTableName(String name)
    {
        this.tableName = name;
    }

    public String getParentTableName()
    {
        return parentTableName;
    }

    public void setParentTableName(String tableName)
    {
        this.parentTableName = tableName;
    }
    /**
     * @param parentRowSet The parentRowSet to set.
     */
    public  void setParentRowSet(EFRowSet parentRowSet) {
        this.parentRowSet = parentRowSet;
    }
    /**
     * @return Returns the parentRowSet.
     */
    public  EFRowSet getParentRowSet() {
        return parentRowSet;
    }
    public String[] getPrimeKey()
    {
        return primeKey;
    }

    public void setPrimeKey(String[] key)
    {
        primeKey = key;
    }
    
    public int getDataSetType() {
        return dataSetType;
    }
    
  
    
    /**
     * 根据表名获得数据集
     * all is normal data set
     */
    public static EFDataSet getInstance(String tableName) {
	return getInstance(tableName,_DATA_SET_MAP_);
    }

    /**
     * 根据表名、数据集类型(_DATA_SET_MAP_:map,_DATA_SET_VIEW_:view)获得数据集
     * @param tableName String
     * @param dataSetType int
     * @return EFDataSet
     */
    public static  EFDataSet getInstance(String tableName,int dataSetType)
    {
        EFDataSet tempDataSet = null;
 
        tempDataSet = new EFDataSet();
        tempDataSet.setDataSetType(dataSetType);
        tempDataSet.setTableName(tableName);
 

        return tempDataSet;
    }
    
    /**
     * 是否在第一个记录
     * @return boolean
     */
    public final boolean atFirst() {
        return currentRowIndex == 0;
    }
    
    /**
     * 是否在最后一个记录
     * @return boolean
     */
    public final boolean atLast() {
        return rowSetList==null||rowSetList.size() == 0
                || currentRowIndex == rowSetList.size() - 1;
    }
    
    /**
     * 
     * 将当前记录指针移动至第一个记录
     * 
     */
    public final int first() {
        // 如果数据集中没有记录,则直接返回-1
        if(rowSetList==null)
        {
        	return -1;
        }
    	if (rowSetList.size() == 0)
            return -1;
        
        // goToRow fires a cursor event only if the cursor was not already 0; the return is the new
        // index.
        return this.goToRow(0 );
    }
    
    /**
     * 顺序将记录指针前移到上一个记录, 如果已经是第一个记录,则返回-1
     */
    public final int prior() {
        // No list check is needed here because goToRow returns -1 for a null or empty list; with
        // the cursor at 0 this returns -1 without calling goToRow.
        int nextIndex = currentRowIndex - 1;

        // 如果已经到第1条记录,则操作不成功
        if (nextIndex < 0) {
            return -1;
        }
        return this.goToRow(nextIndex );
    }
    
    /**
     * 
     * 顺序将记录指针后移到下一个记录, 如果已经是最后一个记录,则返回-1
     */
    public final int next() {
        // 如果数据集中没有记录,则直接返回-1
        if(rowSetList==null)
        {
        	return -1;
        }
    	if (rowSetList.size() == 0)
            return -1;

        int rowCount = rowSetList.size();
        // Example: with 3 rows and the cursor at 2, nextIndex 3 is not below 3, so this returns -1
        // and the cursor stays.
        int nextIndex = currentRowIndex + 1;

        // 如果已经到最后一条记录,则操作不成功
        if (nextIndex < rowCount) {
            return this.goToRow(nextIndex );
        }

        return -1;
    }
    
    /**
     * 
     * 将记录指针移动到最后一个记录
     */
    public final int last() {
        // 如果数据集中没有记录,则直接返回-1
        if(rowSetList==null)
        {
        	return -1;
        }
    	if (rowSetList.size() == 0)
            return -1;

        return this.goToRow(rowSetList.size() - 1 );
    }
    
    /**
     * 将主导航数据集中当前ESPRowSet变更为指定的ESPRowSet
     * 如果找不到该ESPRowSet，则返回-1
     **/
    public int goToRow(ESPRowSet rowSet) {
	// 如果数据集中没有记录,则直接返回-1
	if(rowSetList==null)
	{
		return -1;
	}
	if (rowSetList.size() == 0)
	    return -1;
	
	// indexOf finds the first element equal to rowSet by equals; the move then goes through
	// goToRow so listeners are told.
	int rowNum=rowSetList.indexOf(rowSet);
	if(rowNum!=-1)
		return this.goToRow(rowNum);
	return -1;
    }
    
    //根据行号跳转到当前行号
        public  int goToRow(int rowNum)
    {
        // 如果数据集中没有记录,则直接返回-1
       if(rowSetList==null) return -1;
       if(rowSetList.size() == 0) 
            return -1;
      if (rowNum < 0 || rowNum >= rowSetList.size())
             return -1;
      
        // The old index is kept so the event can carry both positions; moving to the current row
        // returns its index without firing.
        int oldcur = currentRowIndex;
        if (oldcur != rowNum) {
            // 记录当前指针位置
            currentRowIndex = rowNum;
            // cursorChange事件
            fireCursorChange(oldcur, currentRowIndex);
        }
        return currentRowIndex;
    }
    
    //------------------------------------------------
	//	不触发事件
	//-----------------------------------------------
    
    /**
     * 将当前记录游标移动到指定行号
     * 行号无效时返回-1
     * 不触发游标事件
     **/
    public int goToRowNoWithCursorEvent(int rowNum) {
	// 如果数据集中没有记录,则直接返回-1
	if(rowSetList==null)
	{
		return -1;
	}
	if (rowSetList.size() == 0)
	    return -1;
	if (rowNum < 0 || rowNum >= rowSetList.size())
            return -1;

	
		// Same bounds checks as goToRow, but listeners are not told; activeDataSet can later fire
		// an event for the current row.
		if(currentRowIndex!=rowNum)
		{
			currentRowIndex=rowNum;    //设置当前行对象
		}
        return currentRowIndex;
    }

    
    /**
     * 返回当前行对应的RowSet
     */
    public EFRowSet getRowSet()
    {
    	if(rowSetList==null)
    	{
    		return null;
    	}
    	if(rowSetList.size()==0)
    	{
    		return null;
    	}
    	if(currentRowIndex<0||currentRowIndex>=rowSetList.size())
    	{
    		return null;
    	}
    	
    	// Rows are stored as ESPRowSet but cast to EFRowSet here, so the current row must be an
    	// EFRowSet or a ClassCastException follows.
    	return (EFRowSet)rowSetList.get(currentRowIndex);
    	
    }
    
    //根据行号获取某一行的EFRowSet
    public EFRowSet getRowSet(int rowNum)
    { 
    	if(rowSetList==null)
    	{
    		return null;
    	}
    	if(rowSetList.size()==0)
    	{
    		return null;
    	}
    	if(rowNum<0||rowNum>=rowSetList.size())
    	{
    		return null;
    	}
    	
    	// Out-of-range numbers return null instead of throwing; the same EFRowSet cast applies.
    	return (EFRowSet)rowSetList.get(rowNum);
    }
    
    public List getRowSetArray()
    {
	     if(rowSetList==null||rowSetList.size()==0)
	     {
	    	 return null;
	     } 	
	     // Returns a copy, so changes to it do not reach the dataset; null stands for no rows.
	     List arrayList=new ArrayList();
	     arrayList.addAll(rowSetList);
	     return arrayList;
    }
    public void setRowSetArray(List rowSetArray)
    {
    	if(rowSetArray==null||rowSetArray.size()==0)
    	{
    		rowSetList=null;
    		return;
    	}
    	// Copies into a new Vector without rebuilding either key index or pushing the master
    	// object to the rows; callers that need key lookups call buildPrimeKeyIndex afterwards.
    	rowSetList=new Vector<ESPRowSet>();
    	rowSetList.addAll(rowSetArray);
    }
    public List<ESPRowSet> getRowSetList() {
		// Returns the live Vector, so edits made through it skip indexing and events.
		return rowSetList;
	}
    
    public int getRowCount()
    {
    	if(rowSetList==null) return 0;
    	return rowSetList.size();
    }
    
    public void setRowSetList(Vector<ESPRowSet> rowSetList) {
		// Keeps the given Vector itself and stamps each row with the master object, but does not
		// rebuild the key indexes.
		this.rowSetList = rowSetList;
		this.setChildMasterKey();
	}
    public void setDataSetType(int type)
    {
    	dataSetType=type;
    }
    
    
    /**
     * 将一个RowSet插入到行集合中，并建立索引，发事件
     * @param rowSet
     */
    public void insertRowSet(ESPRowSet rowSet)
	{
		if(rowSetList==null)
			rowSetList=new Vector<ESPRowSet>();
		rowSet.setMasterKey(master);
		// Example: cursor 2 gives rowNum 3, which insertRowSet(int, ...) lowers to 2 when the list
		// has more than 3 rows, so the new row takes index 2 and the old current row shifts to 3;
		// with the cursor at -1 the row is appended.
		int rowNum=currentRowIndex;
		if(currentRowIndex==-1) rowNum=rowSetList.size();
        insertRowSet(rowNum+1,rowSet);
	}
    
    /**
     * 将一个RowSet插入到行集合中，并建立索引，发事件
     * @param rowSet
     */
    public void insertRowSet(ESPRowSet rowSet,boolean ignorRepeat)
	{
		if(rowSetList==null)
			rowSetList=new Vector<ESPRowSet>();
		rowSet.setMasterKey(master);
		// Same placement as insertRowSet(ESPRowSet), but with ignorRepeat true a row whose
		// primary-key value is already indexed is skipped.
		int rowNum=currentRowIndex;
		if(currentRowIndex==-1) rowNum=rowSetList.size();
        insertRowSet(rowNum+1,rowSet,ignorRepeat);
	}
    
   
   
    
    
    /**
     * add  to the end  /in the end  
     * @param rowSet
     */
    public void addRowSet(ESPRowSet rowSet)
    {
    	// rowNum starts at size+1, or 0 when there is no list, which is never below the size, so
    	// insertRowSet always appends.
    	int rowNum=0;
     	if(rowSetList!=null) 
     		rowNum=rowSetList.size()+1;
     	
    	insertRowSet(rowNum,rowSet);	
	}
    
    /**
     * append the rowSet insert into the dataset end ,
     * active the tableRowsInserted evenet
     * @param rowSet
     */
    public void appendRowSet(ESPRowSet rowSet)
    {
    	// Behaves exactly like addRowSet: the row goes to the end and the insert event fires.
    	int rowNum=0;
     	if(rowSetList!=null) 
     		rowNum=rowSetList.size()+1;
     	
    	insertRowSet(rowNum,rowSet);	
	}
    /**
     * 插入一个RowSet,Dataset自动判断是插在末尾还是中间,fired is tableRowsInserted event
     */
    public void insertRowSet(int rowNum, ESPRowSet rowSet)
    {
    		insertRowSet( rowNum,  rowSet,  false);
    }
    public void insertRowSet(int rowNum, ESPRowSet rowSet,boolean ignorRepeat)
    {
    	if(rowSetList==null) rowSetList=new Vector<ESPRowSet>();
    	//忽略已经存在的主键ESPRowSet
    	if(ignorRepeat)
    	{
    		// When primeKey is unset, getPrimeKeyValue returns null and containsKey(null) is
    		// false, so the row is inserted anyway.
    		if( containsKey(getPrimeKeyValue(rowSet)) )
    		{
    			return;
    		}
    	}
 		// Positions at or beyond the end append; an inner position above 0 is lowered by one
 		// first. Example: rowNum 4 in a 6-row list inserts at index 3, while rowNum 0 inserts at
 		// 0.
 		if(rowNum<rowSetList.size())
 		{
 			if(rowNum>0) rowNum--;
 			rowSetList.insertElementAt(rowSet,rowNum);		
 		}
    	else
    	rowSetList.add(rowSet);
    	// The row is indexed before the insert event fires, so listeners can already find it by
    	// key; insertDataSetManager and setDataSet run only after all listeners return.
    	rowSet.setMasterKey(master);
		//将primeKey映射索引存入
    	buildPrimeKeyIndex(rowSet);
		fireTableRowsInserted(rowNum,rowNum,rowSet);  //发出插入事件
		rowSet.insertDataSetManager(this);     //在rowSet绑定的数据集中加入本数据集
		rowSet.setDataSet(this);
    }
    
    public boolean containsKey(String key)
    {
    	// Returns false when no key fields are defined, the key is null or no index exists yet, so
    	// it sees only rows indexed after primeKey was set.
    	if(primeKey==null) return false;
    	if(key==null) return false;
    	if(primeKeyRowSetMap==null)
    	{
    		return false;
    	}
    	return primeKeyRowSetMap.containsKey(key);
    	
    }
	
	
	/**
     * 发出行插入事件
     * @param firstRow int
     * @param lastRow int
     * @param rowSet ESPRowSet
     */
     public void fireTableRowsInserted(int firstRow,int lastRow,ESPRowSet rowSet)
    {
    	// The event spans firstRow to lastRow over all columns and carries the inserted row;
    	// fireDataSetEvent may replace that range with the row's real index.
    	DataSetEvent evt=new DataSetEvent(this,firstRow,lastRow,DataSetEvent.ALL_COLUMNS,
    			1);

    	evt.setEventRowSet(rowSet);
    	
    	fireDataSetEvent(evt);  //触发事件
    }
	/**
	 * 根据行号删除主导航数据集中的ESPRowSet
	 * 并删除相应的ESPRowSet在索引中对应的索引
	 */
public ESPRowSet removeRowSet(int rowNum)
	{
		// -1 is what removeRowSet(ESPRowSet) passes for a row that is not in the list, and it
		// returns null here.
		if(rowNum==-1) return null;
		if(rowNum>=rowSetList.size()) 
			return null;
		//先取得该主导航数据集中的ESPRowSet
		ESPRowSet espRowSet=(ESPRowSet)rowSetList.remove(rowNum);
		if(espRowSet!=null)
		{
			//1.从主key 行集映射表中移除
			String key=getPrimeKeyValue(espRowSet);
			if(primeKeyRowSetMap!=null)
				primeKeyRowSetMap.remove(key);
			//2.触发删除事件
			fireTableRowsDeleted(rowNum,rowNum,espRowSet);
			//3.去数据集管理器中删除本数据集
			espRowSet.removeDataSetManager(this);
		}
		
		// Pulls the cursor back into range: with 3 rows and the cursor at 2, removing row 2 leaves
		// 2 rows and moves the cursor to 1 with a cursor event. If the list is now empty, goToRow
		// returns -1 and the cursor is left as it was.
		if(currentRowIndex>=rowSetList.size())
		{
			goToRow(rowSetList.size()-1);
		}
		return espRowSet;
	
	}
	
	/**
	 * 根据EFRowSet 中行对象删除主导航数据集中的ESPRowSet
	 * 并删除相应的ESPRowSet在索引中对应的索引
	 */
	public ESPRowSet removeRowSet(ESPRowSet rowSet)
	{
		if(rowSetList==null) return null;	
		// indexOf returns -1 for a row that is not present, which removeRowSet(int) turns into
		// null.
		int rowNum=rowSetList.indexOf(rowSet);
		return removeRowSet(rowNum);
	}
	
   

    /**
     * 
     * 发出行删除事件
     * @param firstRow int
     * @param lastRow int
     */
    public void fireTableRowsDeleted(int firstRow,int lastRow,ESPRowSet rowSet)
    {
    	DataSetEvent evt=new DataSetEvent(this,firstRow,lastRow,DataSetEvent.ALL_COLUMNS,
    			-1);
    	evt.setEventRowSet(rowSet);
    	// Example: deleting row 3 sets the new cursor to 2; deleting row 0 leaves the event's new
    	// cursor unset.
    	if(firstRow>0)
    		evt.setNewCursor(firstRow-1);
    	fireDataSetEvent(evt);  //触发事件
    }
    
    
    
    /**
     * 设置主键Map
     * @param primeKeyRowSetMap Map
     */
    public void setPrimeKeyRowSetMap(Map<String,ESPRowSet> primeKeyRowSetMap) {
        this.primeKeyRowSetMap = primeKeyRowSetMap;
    }

    
    /**
     * 取得主键Map
     * @return Map
     */
    public Map<String,ESPRowSet> getPrimeKeyRowSetMap() {
        return primeKeyRowSetMap;
    }

    
    /**
     * 目前的rowSet排列顺序：0~
     * @return int
     */
    public int getCurrentRowIndex()
    {
        return currentRowIndex;
    }
    
    public void buildPrimeKeyIndex()
    {
    	if(rowSetList==null) return;
    	if(primeKey==null) return;
    	//新建主键索引Map
    	primeKeyRowSetMap = new ConcurrentHashMap<String,ESPRowSet>() ;
    	for(int i=0;i<rowSetList.size();i++)
    	{	
    		ESPRowSet espRowSet=(ESPRowSet)rowSetList.get(i);
    		String key=getPrimeKeyValue(espRowSet);
    		if(key!=null)
    			primeKeyRowSetMap.put(key,espRowSet);
    		
    		buildPrimeKeyKeyIndex(espRowSet);//建立主键键值的索引
    	}
    }
    
    public void buildPrimeKeyIndex(ESPRowSet rowSet)
    {
    	if(primeKey==null) return;
    	if(rowSet==null) return;
    	// Adds one row to the existing indexes, creating the map on first use; a null key, which
    	// comes from an empty primeKey, keeps the row out of the primary map.
    	if(primeKeyRowSetMap==null)
    		primeKeyRowSetMap = new ConcurrentHashMap<String,ESPRowSet>();
    	String key=getPrimeKeyValue(rowSet);
    	if(key!=null)
    		primeKeyRowSetMap.put(key,rowSet);
    	
    	
    	buildPrimeKeyKeyIndex(rowSet);//建立主键键值的索引
    }
    
    public String getPrimeKeyValue(ESPRowSet rowSet)
    {
    	if(primeKey==null||primeKey.length==0) return null;
 	    
    	String key="";
 	    //1. 先将主键的值取出并相加
    	for(int i=0;i<primeKey.length;i++)
    	{
    		// Joins each key field's value with '-' in primeKey order, passing "" as the getString
    		// default. Example: primeKey {"A","B"} and a row with A=1, B=2 gives "1-2"; if
    		// getString yields the default for B, the result is "1-".
    		key+=(i==0?"":"-")+rowSet.getString(primeKey[i],"");
    	}
    	
    	return key;
    }
    
    protected String getPrimeKeyValue(String []primeKeyValue)
    {
    	// Builds the same dash-joined key from given values, treating null as ""; an empty array
    	// gives "".
    	String key="";
    	 for(int i=0;i<primeKeyValue.length;i++)
     	{
     		key+=(i==0?"":"-")+(primeKeyValue[i]==null?"":primeKeyValue[i]);
     	}
    	return key;
    }
    
    public ESPRowSet getRowSet(String []primeKeyValue)
    {
    	if(primeKeyRowSetMap==null) return null;
    	
    	//构造主键
    	String key=getPrimeKeyValue(primeKeyValue);
    	// Returns null when no index exists or no row has the key.
    	return (ESPRowSet)primeKeyRowSetMap.get(key);
    }
    public ESPRowSet getRowSet(String prmimeKeyValue)
    {
    	//构造主键
    	return getRowSet(prmimeKeyValue.split(","));
    }
    /**
     * 返回当前RowSet
     * getRowSet0()是getCurrentRowSet的快捷方式
     */
    public EFRowSet getCurrentRowSet()
    {
        return getRowSet0();
    }
    public EFRowSet getRowSet0()
    {
    	if(rowSetList==null)
    	{
    		return null;
    	}
    	if(rowSetList.size()==0)
    	{
    		return null;
    	}
    	if(currentRowIndex<0||currentRowIndex>=rowSetList.size())
    	{
    		return null;
    	}
    	
    	return (EFRowSet)rowSetList.get(currentRowIndex);
    	
    }
    
    
    /**
     * 设置主对象，并同步到行集合中的每个行对象
     */
	public void setMasterKey(Object master)
	{
		// Compares by reference, so passing the same object again does not re-stamp the rows; rows
		// added later get the master in insertRowSet.
		if(this.master!=master)
		{
			this.master=master;
			this.setChildMasterKey();
		}
		
	}
    /**
    * 将里面行集合中行对象的主对象置好
    */
    private void setChildMasterKey()
    {
    	for(int i=0;rowSetList!=null&&i<rowSetList.size();i++)
     	{
    		ESPRowSet rowSet=(ESPRowSet)rowSetList.get(i);
    		rowSet.setMasterKey(master);
    		
     	}
    }
   @Override
   public Object getMasterKey()
   {
	   return master;
   } 
	/**
	 * 当前行索引为-1时移动到第一行，否则以当前行触发一次游标事件
	 */
   public void  activeDataSet()
   {
	  if(currentRowIndex==-1) first();
	  else 
	  {
		  this.fireCursorChange(currentRowIndex,currentRowIndex);
	  }
   }
    //------------------------
	//   事件处理机制
    //-----------------------
	/**
	 * 游标移动事件
	 * 发出一个游标移动事件，但oldCursor==newCursor，表示初始化
	 */
	protected void fireCursorChange(int oldCursor,int newCursor)
	{
		// The event's row is read at the new cursor and is null when that index is out of range.
		DataSetEvent evt=new DataSetEvent(this,2);
		evt.setOldCursor(oldCursor);
		evt.setNewCursor(newCursor);
		evt.setEventRowSet(getRowSet(newCursor));
		fireDataSetEvent(evt);
	}
	
	
	/**
	 * 触发事件
	 */
	public void fireDataSetEvent(DataSetEvent evt)
	{
		//1.初始化判断
		if(listenerList==null) return;
		// For events whose new cursor is -1, the row range is reset to the event row's actual
		// position, or -1 if the row is no longer in the list.
		if(evt.getNewCursor()==-1)
		{
			int row=rowSetList.indexOf(evt.getEventRowSet() );
			evt.firstRow=row;
			evt.lastRow=row;
		}
		//2.发出事件
		for(int i=0;i<listenerList.size();i++)
		{
			DataSetListener listener=(DataSetListener)listenerList.get(i);
			listener.dataSetChanged(evt);
		}
	}

	
	/**
	 * 添加dataSetListener
	 */
	public void addDataSetListener(DataSetListener l)
	{
		if(listenerList==null)
			listenerList=new ArrayList<DataSetListener>();
		// The same listener can be added twice and is then called twice; removeDataSetListener
		// removes one occurrence.
		listenerList.add(l);
	}
	/**
	 * 删除dataSetListener
	 */
	public void removeDataSetListener(DataSetListener l)
	{
		if(listenerList==null) return;
		listenerList.remove(l);
	}
	
	public <T extends EventListener> T[] getListeners(Class<T> listenerType) {

        return null;
    }

	

	public DataSetListener[] getTableModelListeners() {

		return null;
	}
	
	
	public void putFilterDataSet(String keyStr,EFDataSet filterDataSet)
	{
		// Filter datasets are cached under keys the caller chooses, in a transient map that is not
		// serialized; ConcurrentHashMap rejects null keys and values.
		if(filterDataSetMap==null) filterDataSetMap=new ConcurrentHashMap();
		filterDataSetMap.put(keyStr,filterDataSet);
	}
	
	public EFDataSet getFilterDataSet(String keyStr)
	{
		if(filterDataSetMap==null) return null;
		return (EFDataSet)filterDataSetMap.get(keyStr);
	}
	
	@Override
	public String toString()
	{
		return "";
	}
	 /**
     * 得到被选中的节点
     */
    public   EFDataSet getSelectedDataSet() {
    	// Collects rows whose isRowSelected is true into a new map-type dataset with the same
    	// table name, or returns null when none are selected. The rows are shared, not copied, and
    	// addRowSet sets each one's master object to the new dataset's, which is null, and links
    	// it to that dataset.
    	if(rowSetList==null||rowSetList.size()==0)
    	{
    		return null;
    	}
    	
    	EFDataSet createdDataSet=null;
    			for(int i=0;i<rowSetList.size();i++)
    	{
    		EFRowSet currentRowSet=(EFRowSet)rowSetList.get(i);
    		if(currentRowSet.isRowSelected())
    		{
    			if(createdDataSet==null )
    				createdDataSet=EFDataSet.getInstance(this.getTableName());
    			
    			createdDataSet.addRowSet(currentRowSet);
    			
    		}
    	}
    			return createdDataSet;
    }
    public  void swapEFRowSet(int row1,int row2){
    	// Swaps two rows by position without events; the key indexes stay valid because they are
    	// keyed by values, but a cursor on either position now points at the other row.
    	EFRowSet efRowSet1=this.getRowSet(row1);
    	EFRowSet efRowSet2=this.getRowSet(row2);
    	this.getRowSetList().set(row1, efRowSet2);
    	this.getRowSetList().set(row2, efRowSet1);
  
    }

	public Map<String, Map> getPrimeKeyKeyMap() {
		return primeKeyKeyMap;
	}

	public void setPrimeKeyKeyMap(Map<String, Map> primeKeyKeyMap) {
		this.primeKeyKeyMap = primeKeyKeyMap;
	}
	/**
	 * 建立各主键字段的键值到主键值列表的索引
	 * @param rowSet
	 */
	public void buildPrimeKeyKeyIndex(ESPRowSet rowSet)
	{
		// Example: primeKey {"A","B"} and a row with A=1, B=2 adds "1-2" to the list under field A
		// value "1" and under field B value "2"; the contains check keeps each list free of
		// repeats.
		String []key=this.getPrimeKey();
		for(int i=0;key!=null&&i<key.length;i++)
		{
			Map map=this.getPrimeKeyKeyMap(key[i]);
			//获得dataSet不同主键的key值
			String value=rowSet.getString(key[i], "");
			String primeKeyValue=this.getPrimeKeyValue(rowSet);
			//建立对应值与主键的关系
			if(map!=null&&primeKeyValue!=null)
			{
				List list=(List)map.get(value);
				if(list==null)
				{
					list=new ArrayList();
					map.put(value, list);
				}
				if(!list.contains(primeKeyValue))
					list.add(primeKeyValue);
			}
			
		}
		
	}
	/**
	 * 从主键索引中取出指定主键字段的去重值列表
	 * @param selectFeilds 须全部为主键字段
	 * @return
	 */
	public List<String[]> listPrimeValByKey(String selectFeilds[])
	{
		// Returns null unless every requested field is a primary-key field, and an empty list when
		// no keys are indexed.
		if(primeKey==null) return null;
		if(selectFeilds==null) return null;
 	   
		for(int i=0;selectFeilds!=null&&i<selectFeilds.length;i++)
  	   {
     	 		List primeKeyFeilds=(List)Arrays.asList(primeKey);
     	 		if(!primeKeyFeilds.contains(selectFeilds[i]))
  	   			return null;
 	   }
		if(primeKeyRowSetMap==null)
		{
			primeKeyRowSetMap = new ConcurrentHashMap<String,ESPRowSet>();
		}
		List<String[]> dataList=new ArrayList<String[]>();
 		List<String> pulledPrimeValues=new ArrayList<String>();
 	   //从主键Map中取键值
 	   
 	   Object []primeValues =primeKeyRowSetMap.keySet().toArray();
 	   for(int i=0;primeValues!=null&&i<primeValues.length;i++)
 	   {
 		   String primeKeyValue=(String)primeValues[i];
 		   String keyValues[] =StringFunction.split(primeKeyValue,"-");
 		   String rowValues[]=new String[selectFeilds.length];
 		   String pulledPrimeValue="";
 		   for(int j=0;selectFeilds!=null&&j<selectFeilds.length;j++)
  	     {
  	    	   int pointer=Arrays.asList(primeKey).indexOf(selectFeilds[j]);
           	 	if(pointer<0||pointer>=keyValues.length) continue;
           	 	rowValues[j]=keyValues[pointer];
           	 	pulledPrimeValue+=keyValues[pointer];
           	 	if(j>0)
           	 	{
           	 		pulledPrimeValue+="-";
           	 	}
  	       }
 		   // The joined string serves only to drop repeats: keys "1-2" and "1-3" selected on {"A"}
 		   // both give "1", so the result holds one array, {"1"}.
 		   if(!pulledPrimeValues.contains(pulledPrimeValue))
 		   {
 			   pulledPrimeValues.add(pulledPrimeValue);
 			   dataList.add(rowValues);
 		   }
 		   
 	   }
 	   
 	   return dataList;
	}
	/**
	 * 根据非主键的key值匹配非重复的主键值列表
	 * @param key
	 * @param value
	 * @return
	 */
	public List<String> getPrimeKeyByKey(String key,String value)
	{
		// Returns the composite keys of rows whose field key had value, or null when none did;
		// getPrimeKeyKeyMap supplies an empty map for an unknown field.
		Map map=getPrimeKeyKeyMap(key);
		return (List<String>)map.get(value);
	}
    public List<String> getPrimeKeyByKey(String []key,String []value)
	{
    	if(key==null||value==null) return null;
    	if(key.length!=value.length) return null;
    	List primeVector=new ArrayList();
    	for(int i=0;key!=null&&i<key.length;i++)
    	{
    		primeVector.add(this.getPrimeKeyByKey(key[i], value[i]));
    		
    	}
    	
    	return null;}
	/**
	 * 根据key、value获得去重后的数据集
	 * @param key
	 * @param value
	 * @return
	 */
	public EFDataSet getDataSetByKey(String key,String value)
	{
		// Builds a view dataset with the same primeKey; a found key such as "1-2" is looked up by
		// getRowSet(String) as itself. Rows are shared, and since the view's cursor stays 0, the
		// first two found rows append and each later one goes in at index 0: R1, R2, R3 end up as
		// R3, R1, R2.
		EFDataSet dataSet=EFDataSet.getInstance(this.getTableName(), _DATA_SET_VIEW_);
		dataSet.setPrimeKey(this.getPrimeKey());
		List<String> valueList=getPrimeKeyByKey(key,value);
		for(int i=0;valueList!=null&&i<valueList.size();i++)
		{
			ESPRowSet foundRowSet=this.getRowSet(valueList.get(i));
			if(foundRowSet!=null)
				dataSet.insertRowSet(foundRowSet);
		}
		return dataSet;
	}
	/**
	 * 根据key,value数组获得去重后的数据集
	 * @param key
	 * @param value
	 * @return
	 */
	public EFDataSet getDataSetByKey(String []key,String []value)
	{
		// Same construction as getDataSetByKey(String, String), filled from the list
		// getPrimeKeyByKey(String[], String[]) returns.
		EFDataSet dataSet=EFDataSet.getInstance(this.getTableName(), _DATA_SET_VIEW_);
		dataSet.setPrimeKey(this.getPrimeKey());
		List<String> valueList=getPrimeKeyByKey(key,value);
		for(int i=0;valueList!=null&&i<valueList.size();i++)
		dataSet.insertRowSet(this.getRowSet(valueList.get(i)));
		return dataSet;
	}
	
	/**
	 * 获得主键在数组中的顺序
	 * @param key
	 * @return
	 */
	public int getPrimeKeyIndex(String key)
	{
		// Returns -1 when no primeKey is set or key is not one of its fields.
		if(this.getPrimeKey()==null) return -1;
		return Arrays.asList(this.getPrimeKey()).indexOf(key);
	}
	
	/**
	 * 获得非主键对应的映射表
	 * @param key
	 * @return
	 */
	public Map	getPrimeKeyKeyMap(String key)
	{
		// Creates both map levels on demand, so it never returns null; a null field name throws
		// NullPointerException because ConcurrentHashMap rejects null keys.
		if(primeKeyKeyMap==null)
			primeKeyKeyMap=new ConcurrentHashMap();
		if( primeKeyKeyMap.get(key)==null)
		{
			ConcurrentHashMap map=new ConcurrentHashMap();
			primeKeyKeyMap.put(key,map);
		}
		return primeKeyKeyMap.get(key);
		
	}
	
	/**
	 * 删除所有行对象中对应key的obj对象
	 * @param key
	 */
	public void RemoveObject(String key) {
		// Sets the object under key to null on each row through putObject; each row must be an
		// EFRowSet for getRowSet's cast.
		int rowCount=this.getRowCount();
		for(int i=0;i<rowCount;i++) {
			EFRowSet row=this.getRowSet(i);
			row.putObject(key, null);
		}
	}
	
	/**
	 * 将指定的dataSet追加到本dataSet后面
	 * @param fieldSet
	 */
	public  void addAll(EFDataSet fieldSet) {
		// The flag is taken before the loop; each addRowSet already indexes its row, and the full
		// rebuild afterwards replaces primeKeyRowSetMap. Added rows are shared with fieldSet and
		// receive this dataset's master object.
		boolean isBuildIndex=fieldSet!=null&&fieldSet.getRowCount()>0;
		for(int i=0;fieldSet!=null&&i<fieldSet.getRowCount();i++)
		{
			EFRowSet r=fieldSet.getRowSet(i);
			addRowSet(r);
		}
		//如果是索引表，添加完后要重建索引
		if(isBuildIndex&&this.getPrimeKey()!=null)
		{
			buildPrimeKeyIndex();
		}
	}
	
	/**
	 * 加入子RowSet列表
	 * @param rowSet
	 */
	protected void insertChildRowSet(EFRowSet rowSet)
	{
		// Keeps each child row at most once, compared by equals.
		if(childRowSet==null)
			childRowSet=new ArrayList();
		if(childRowSet.indexOf(rowSet)==-1)
			childRowSet.add(rowSet);
	}
	
	/**
	 * 从子RowSet列表中删除
	 * @param rowSet
	 */
	protected EFRowSet  removeChildRowSet(EFRowSet rowSet)
	{
		if(childRowSet==null) 
			return null;
		
		if(childRowSet.remove(rowSet))
			return rowSet;
		
		return null;
	}
	/**
	 * 获得层次结构dataSet
	 * @return
	 */
	public EFDataSet getHierarchyDataSet() {
		return hierarchyDataSet;
	}

	public void setHierarchyDataSet(EFDataSet hierarchyDataSet) {
		this.hierarchyDataSet = hierarchyDataSet;
	}

	
	/**
	 * 获得被删除的rowSetMap
	 * @return
	 */
	public Map<String,EFRowSet> getDeletedRowsMap() {
		return deletedRowsMap;
	}

	public void setDeletedRowsMap(Map<String,EFRowSet> deletedRowsMap) {
		this.deletedRowsMap = deletedRowsMap;
	}

	
	public Map<String,EFDataSet> getDataSetMap() {
		return dataSetMap;
	}

	public void setDataSetMap(Map<String,EFDataSet> dataSetMap) {
		this.dataSetMap = dataSetMap;
	}
	public EFDataSet getDataSet(String dataSetKey)
	{
		if (this.dataSetMap==null) return null;
		return this.dataSetMap.get(dataSetKey);
	}
	public void setDataSet(String dataSetKey,EFDataSet dataSet)
	{
		// Created as a plain HashMap on first use; a later call with the same key replaces the
		// earlier dataset.
		if (this.dataSetMap==null) dataSetMap=new HashMap<String,EFDataSet>();
		this.dataSetMap.put(dataSetKey,dataSet);
	}
	public void setLimitDataSet(int limit,EFDataSet dataSet)
	{
		// Example: limit 3 stores the dataset under "F_G3", which getLimitDataSet(3) reads back.
		String dataSetKey="F_G"+limit;
		setDataSet(dataSetKey,dataSet);
	}
	public EFDataSet getLimitDataSet(int limit)
	{
		String dataSetKey="F_G"+limit;
		return getDataSet(dataSetKey);
	}
}
