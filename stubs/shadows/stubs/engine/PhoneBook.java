// Stand-in for the engine behind com.vc.sdk.CloudContactManager and the phone book server: the
// company's directory is the company root with every registered account (Engine.registerAccount)
// as a member under it, numbered "<company>*<extension>". See Engine.
package stubs.engine;

import android.os.Handler;
import android.os.Looper;

import com.vc.sdk.CloudContactManager;
import com.vc.sdk.CloudContactMemberGender;
import com.vc.sdk.CloudContactNodeType;
import com.vc.sdk.CloudContactObserver;
import com.vc.sdk.CloudNodeInfo;
import com.vc.sdk.CloudSubNodeInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public class PhoneBook extends CloudContactManager {

    private static final PhoneBook INSTANCE = new PhoneBook();

    private final List<CloudContactObserver> observers = new CopyOnWriteArrayList<>();
    private String serverUrl;

    static PhoneBook instance() {
        return INSTANCE;
    }

    void reset() {
        observers.clear();
        serverUrl = null;
    }

    private static ArrayList<String> listOf(String... items) {
        ArrayList<String> list = new ArrayList<>();
        for (String item : items) {
            list.add(item);
        }
        return list;
    }

    private static CloudNodeInfo root() {
        return new CloudNodeInfo(Engine.COMPANY_ID, CloudContactNodeType.DEPARTMENT, new ArrayList<>(),
                Engine.accounts().size(), Engine.COMPANY_ID, Engine.COMPANY_ID, "", "", "", "", "", "",
                CloudContactMemberGender.SECRET, "", new ArrayList<>(), 0);
    }

    private static CloudNodeInfo node(Engine.Account account, int index) {
        boolean email = account.userName.contains("@");
        return new CloudNodeInfo(account.uid, CloudContactNodeType.STAFF, listOf(Engine.COMPANY_ID), 1,
                account.displayName, account.displayName.toLowerCase(Locale.ROOT), "",
                Engine.COMPANY_ID + "*" + account.extension, account.extension, email ? "" : account.userName,
                email ? account.userName : "", "", CloudContactMemberGender.SECRET, "", listOf(Engine.COMPANY_ID), index);
    }

    private static List<CloudNodeInfo> members() {
        List<CloudNodeInfo> nodes = new ArrayList<>();
        List<Engine.Account> accounts = Engine.accounts();
        for (int i = 0; i < accounts.size(); i++) {
            nodes.add(node(accounts.get(i), i));
        }
        return nodes;
    }

    private static CloudSubNodeInfo page(List<CloudNodeInfo> nodes, int offset, int count) {
        ArrayList<CloudNodeInfo> page = new ArrayList<>();
        for (int i = Math.max(offset, 0); i < nodes.size() && page.size() < count; i++) {
            page.add(nodes.get(i));
        }
        return new CloudSubNodeInfo(nodes.size(), page);
    }

    private void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    @Override
    public void addObserver(CloudContactObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    @Override
    public void removeObserver(CloudContactObserver observer) {
        observers.remove(observer);
    }

    @Override
    public void setCloudPhoneBookConf(String serverUrl, String dbPath, String dbName) {
        this.serverUrl = serverUrl;
    }

    /** loads from the server: it fails without a server or a logged-in account */
    @Override
    public void update() {
        final boolean ok = serverUrl != null && Engine.current() != null;
        post(() -> {
            for (CloudContactObserver observer : observers) {
                observer.onUpdating();
            }
            for (CloudContactObserver observer : observers) {
                if (ok) {
                    observer.onEnableStatusChange(true);
                    observer.onUpdateFinished();
                } else {
                    observer.onLoadFail();
                }
            }
        });
    }

    @Override
    public String getCompanyId() {
        return Engine.COMPANY_ID;
    }

    @Override
    public CloudNodeInfo getNodeInfoById(String nodeId) {
        if (Engine.COMPANY_ID.equals(nodeId)) {
            return root();
        }
        for (CloudNodeInfo node : members()) {
            if (node.getNodeId().equals(nodeId)) {
                return node;
            }
        }
        return null;
    }

    @Override
    public CloudNodeInfo getCloudNodeInfoByNumber(String number) {
        for (CloudNodeInfo node : members()) {
            if (node.getNumber().equals(number) || node.getPhoneExtension().equals(number)) {
                return node;
            }
        }
        return null;
    }

    @Override
    public ArrayList<CloudNodeInfo> getCloudNodeInfoByNumbers(ArrayList<String> numbers) {
        ArrayList<CloudNodeInfo> nodes = new ArrayList<>();
        for (String number : numbers) {
            nodes.add(getCloudNodeInfoByNumber(number));
        }
        return nodes;
    }

    @Override
    public CloudSubNodeInfo getSubNodeInfo(String nodeId, boolean recursive, int offset, int count, CloudContactNodeType type) {
        List<CloudNodeInfo> children = new ArrayList<>();
        if (Engine.COMPANY_ID.equals(nodeId)) {
            for (CloudNodeInfo node : members()) {
                if (type == CloudContactNodeType.ALL || node.getType() == type) {
                    children.add(node);
                }
            }
        }
        return page(children, offset, count);
    }

    @Override
    public CloudSubNodeInfo searchContactInfo(String key, int offset, int count) {
        String needle = key == null ? "" : key.toLowerCase(Locale.ROOT);
        List<CloudNodeInfo> found = new ArrayList<>();
        for (CloudNodeInfo node : members()) {
            if (node.getName().toLowerCase(Locale.ROOT).contains(needle) || node.getPinyin().contains(needle)
                    || node.getPhoneExtension().contains(needle) || node.getMobile().contains(needle)
                    || node.getEmail().toLowerCase(Locale.ROOT).contains(needle)) {
                found.add(node);
            }
        }
        return page(found, offset, count);
    }

    @Override
    public CloudSubNodeInfo matchContactInfo(String name, int offset, int count) {
        List<CloudNodeInfo> found = new ArrayList<>();
        for (CloudNodeInfo node : members()) {
            if (node.getName().equals(name)) {
                found.add(node);
            }
        }
        return page(found, offset, count);
    }

    /** no one has left the company */
    @Override
    public ArrayList<CloudNodeInfo> getResignationList(ArrayList<String> nodeIds) {
        return new ArrayList<>();
    }

    @Override
    public String getVmrShareInfo(String subject, long utcOffset, String number) {
        return subject + "\n" + number;
    }

    @Override
    public void shutdown() {
        observers.clear();
    }

    @Override
    public void releaseManager() {
        serverUrl = null;
    }
}
