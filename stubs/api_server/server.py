#!/usr/bin/env python3
"""Stand-in for the handloom API server, which can't be had here.

Answers the form-encoded POSTs of views/APIView under /webapp/handloom_api/ from data.json beside
this file. secret_key is read and not checked.
Run: python3 stubs/api_server/server.py [port]   (port 8080 by default, on this machine only)
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json")) as f:
    DATA = json.load(f)
MEMBERS = DATA["weaver"] + DATA["allied"]


def reply(data, message, missing):
    if not data:
        return {"message": missing, "response_code": "0"}
    return {"message": message, "response_code": "1", "data": data}


def names(key, rows, out_key=None):
    return [{out_key or key: value} for value in dict.fromkeys(row[key] for row in rows)]


def login(form):
    user = {"username": form.get("username"), "password": form.get("password")}
    if user in DATA["users"]:
        return {"message": "Login successful", "response_code": "1"}
    return {"message": "Invalid username or password", "response_code": "0"}


def matches(row, form, keys):
    """An empty or missing field matches every row."""
    return all(form.get(key, "") in ("", row[key]) for key in keys)


def in_area(form):
    return [row for row in MEMBERS if matches(row, form, ("state", "district"))]


def search(kind, form):
    rows = [row for row in DATA[kind]
            if matches(row, form, ("state", "district", "subdistrict"))
            and form.get("member_name", "").lower() in row["name"].lower()
            and form.get("spouse_name", "").lower() in row["spouse_name"].lower()]
    return reply(rows, "Records found", "No record found")


def card(kind, form):
    rows = [row for row in DATA[kind]
            if ("idcardnumber" in form and row["ID"] == form["idcardnumber"])
            or ("adharnumber" in form and row["AadharCard"] == form["adharnumber"])]
    return reply(rows[0] if rows else None, "Card found", "No card found for this number")


ROUTES = {
    "login.php": login,
    "all_states.php": lambda form: reply(names("state", MEMBERS), "States", "No state found"),
    "district_by_state.php": lambda form: reply(names("district", in_area(form)), "Districts", "No district found"),
    "subdistrict_by_state_district.php":
        lambda form: reply(names("subdistrict", in_area(form), "sub_district"), "Sub-districts", "No sub-district found"),
    "weaver_search_idcard_number.php": lambda form: search("weaver", form),
    "allied_search_idcard_number.php": lambda form: search("allied", form),
    "weaver_info_by_ID.php": lambda form: card("weaver", form),
    "allied_info_by_ID.php": lambda form: card("allied", form),
}


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        prefix, _, name = self.path.rpartition("/")
        route = ROUTES.get(name) if prefix == "/webapp/handloom_api" else None
        if route is None:
            self.send_error(404)
            return
        body = self.rfile.read(int(self.headers.get("Content-Length", 0))).decode()
        form = {key: values[0] for key, values in parse_qs(body, keep_blank_values=True).items()}
        payload = json.dumps(route(form)).encode()
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(payload)))
        self.end_headers()
        self.wfile.write(payload)


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
